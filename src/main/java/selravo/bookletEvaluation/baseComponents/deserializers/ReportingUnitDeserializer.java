/*
 * Turns a JSON object into a ReportingUnit. The class name is passed through
 * VersionConverter.updateToV1_1 before ReportingUnitFactory creates the instance. Names, the
 * integer and string values and any child "reporters" are then filled in, with the children
 * decoded as ReportingUnit[] through the Gson context. Errors while filling a unit are shown to
 * the user and logged rather than thrown.
 */
package selravo.bookletEvaluation.baseComponents.deserializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;

import selravo.fpsutils.FileIO.VersionConverter;
import selravo.fpsutils.base.FPSLogger;
import selravo.fpsutils.gui.GUIComponent;
import selravo.fpsutils.gui.MessagePopup;
import selravo.fpsutils.reporter.ReportingUnit;
import selravo.fpsutils.reporter.ReportingUnitFactory;


public  class ReportingUnitDeserializer implements JsonDeserializer<Object>
{

    public ReportingUnit deserialize (JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject reportingUnitObject = json.getAsJsonObject();
        String classNameOriginal = reportingUnitObject.get ("className").getAsString();
        String className = VersionConverter.updateToV1_1 (classNameOriginal);
        ReportingUnit reporter = ReportingUnitFactory.create (className);
        // When the factory yields null, the JSON is skipped and null is returned to the caller.
        if (reporter != null) {
            try {
                reporter.setTeamName (reportingUnitObject.get ("teamName").getAsString());
                reporter.setFieldName (reportingUnitObject.get ("fieldName").getAsString());
                // Both storeValue overloads run, the int first and then the string; a missing key
                // throws and lands in the catch below.
                reporter.storeValue (reportingUnitObject.get ("intValue").getAsInt());
                reporter.storeValue (reportingUnitObject.get ("stringValue").getAsString());
                JsonArray jsonReporters = reportingUnitObject.get ("reporters").getAsJsonArray();
                // An empty array leaves setReporters uncalled, so the unit keeps whatever
                // reporters it already had.
                if (jsonReporters != null && jsonReporters.size () > 0) {
                    ReportingUnit[] reportersArray = context.deserialize (jsonReporters, ReportingUnit[].class);
                    ArrayList<ReportingUnit> reporterList = new ArrayList<ReportingUnit> (Arrays.asList(reportersArray));
                    reporter.setReporters (reporterList);
                }
            } catch (Exception e) {
                MessagePopup.showMessage ((GUIComponent)null, "Error parsing field " + reporter.getFieldName(), "JSON Parsing Error", MessagePopup.MessageType.ERROR);
                FPSLogger.getLogger().log (Level.SEVERE, "Error parsing field " + reporter.getFieldName(), e);
            }
        }
        return reporter;
    }

 
}
