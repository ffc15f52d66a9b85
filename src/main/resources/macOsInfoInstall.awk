# Adds the ZipEval document types (*.azej, *.rzej) and icon to the top level dict of ZipEval.app's Info.plist
/^<\/dict>/ {
	print "	<key>CFBundleIconFile</key>"
	print "	<string>ZipEvalLogo</string>"
	print "	<key>CFBundleDocumentTypes</key>"
	print "	<array>"
	print "		<dict>"
	print "			<key>CFBundleTypeExtensions</key>"
	print "			<array>"
	print "				<string>azej</string>"
	print "				<string>rzej</string>"
	print "			</array>"
	print "			<key>CFBundleTypeName</key>"
	print "			<string>ZipEval file</string>"
	print "			<key>CFBundleTypeRole</key>"
	print "			<string>Editor</string>"
	print "		</dict>"
	print "	</array>"
}
{ print }
