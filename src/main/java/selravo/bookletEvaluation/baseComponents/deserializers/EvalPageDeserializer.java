/*
 * Builds an EvalPage from a JSON object. The "className" value picks the concrete page through
 * ReportingUnitFactory. The page's flag and identifying strings are then copied from fixed keys,
 * and its nested "reporters" array is handed back to the Gson context for decoding.
 */
package selravo.bookletEvaluation.baseComponents.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import selravo.bookletEvaluation.baseComponents.reporters.EvalPage;
import selravo.fpsutils.reporter.ReportingUnit;
import selravo.fpsutils.reporter.ReportingUnitFactory;


public  class EvalPageDeserializer implements JsonDeserializer<Object>
{
    
    public EvalPage deserialize (JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject pageObject = json.getAsJsonObject();
        String className = pageObject.get ("className").getAsString();
        // The factory result is cast straight to EvalPage, so className must name an EvalPage
        // type, and every key read below must be present.
        EvalPage page = (EvalPage)ReportingUnitFactory.create (className);
        page.setTeamBooklet (pageObject.get("teamBooklet").getAsBoolean());
        page.setEvaluator (pageObject.get("evaluator").getAsString());
        page.setProblemId ( pageObject.get("problemId").getAsString());
        page.setDivision (pageObject.get("division").getAsString());
        page.setTeamName (pageObject.get("teamName").getAsString());
        page.setFieldName (pageObject.get("fieldName").getAsString());
        ReportingUnit[] reportersArray = context.deserialize (pageObject.get("reporters"), ReportingUnit[].class);
        // Gives a resizable list rather than the fixed-size view that Arrays.asList returns.
        ArrayList<ReportingUnit> reporterList = new ArrayList<ReportingUnit> (Arrays.asList(reportersArray));
        page.setReporters (reporterList);
        return page;
    }

    
    
    
}
