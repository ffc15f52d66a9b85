#!/bin/bash
# Makes ZipEval.app, beside this script, open *.azej and *.rzej files
dir=$(cd "$(dirname "$0")" && pwd)
plist="$dir/ZipEval.app/Contents/Info.plist"
if ! grep -q azej "$plist"; then
	awk -f "$dir/macOsInfoInstall.awk" "$plist" > "$plist.new" && mv "$plist.new" "$plist"
fi
/System/Library/Frameworks/CoreServices.framework/Frameworks/LaunchServices.framework/Support/lsregister -f "$dir/ZipEval.app"
