/*
 * Rebuilds an EvaluationBooklet from JSON. Scalar settings come from fixed keys, step names become
 * EvaluatorAssignments.STEPS constants, and the "reporters" array is decoded as EvalPage objects
 * through the Gson context. The pages are then split by position: all of them form the booklet's
 * reporter list, the first becomes the summary page and the rest become the step pages.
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

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.baseComponents.reporters.EvalPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.baseComponents.reporters.SummaryPage;
import selravo.fpsutils.reporter.ReportingUnit;


public  class EvaluationBookletDeserializer implements JsonDeserializer<Object>
{

    public EvaluationBooklet deserialize (JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject bookletObject = json.getAsJsonObject();
        EvaluationBooklet booklet = new EvaluationBooklet ();
        booklet.setTeamBooklet (bookletObject.get("teamBooklet").getAsBoolean());
        booklet.setEvaluatorId (bookletObject.get ("evaluatorId").getAsString());
        booklet.setProblemId (bookletObject.get ("problemId").getAsString());
        booklet.setDivision (bookletObject.get ("division").getAsString());
        booklet.setTotalScore (bookletObject.get ("totalScore").getAsInt());
        booklet.setRank (bookletObject.get ("rank").getAsInt());
        booklet.setReportedRank (bookletObject.get ("reportedRank").getAsInt());        
        booklet.setUseDispositionPage (bookletObject.get ("useDispositionPage").getAsBoolean());
        booklet.setTeamName (bookletObject.get ("teamName").getAsString());
        booklet.setFieldName (bookletObject.get ("fieldName").getAsString());
        String[] steps = context.deserialize (bookletObject.get("validSteps"), String[].class);
        ArrayList<EvaluatorAssignments.STEPS> evalSteps = new ArrayList<>();
        for (String step : steps) {
            // valueOf needs the exact constant name; any other string throws
            // IllegalArgumentException and aborts the whole booklet.
            evalSteps.add (EvaluatorAssignments.STEPS.valueOf (step));
        }
        booklet.setValidSteps (evalSteps);
        EvalPage[] pageArray = context.deserialize (bookletObject.get("reporters"), EvalPage[].class);
        // A resizable copy is required because the remove(0) below would fail on the fixed-size
        // Arrays.asList view.
        ArrayList<EvalPage> pageList = new ArrayList<EvalPage> (Arrays.asList(pageArray));
        ArrayList<ReportingUnit> reporters = new ArrayList<> ();
        for (EvalPage thisPage : pageList) {
            reporters.add (thisPage);
        }
        booklet.setReporters (reporters);
        // The array must hold at least one page, and the first must be a SummaryPage. With four
        // pages, reporters keeps all four, the summary is page 0 and the step pages are the other
        // three. Because reporters is a separate list, the removal does not shrink it.
        booklet.setSummaryPage ((SummaryPage)pageList.get(0));
        pageList.remove (0);
        booklet.setStepPages (pageList);
        return booklet;
    }

   
    

}
