/*
 * Rebuilds a SetManager from JSON in one pass. Settings come from fixed keys, the "teams" array
 * becomes a string list, and "validSteps" names become EvaluatorAssignments.STEPS constants. The
 * "booklets" array is decoded element by element through the Gson context as EvaluationBooklet
 * objects. The result is always a new SetManager; nothing is merged into an existing one.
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
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;


public  class SetManagerDeserializer implements JsonDeserializer<Object>
{

    public SetManager deserialize (JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject setManagerObject = json.getAsJsonObject();
        SetManager setManager = new SetManager ();
        setManager.setTeamBooklet (setManagerObject.get ("teamBooklet").getAsBoolean());
        setManager.setEvaluatorId (setManagerObject.get ("evaluatorId").getAsString());
        setManager.setProblemId (setManagerObject.get ("problemId").getAsString());
        setManager.setDivision (setManagerObject.get ("division").getAsString());
        setManager.setDispositionPage (setManagerObject.get("dispositionPage").getAsBoolean());
        setManager.setMaxReportableRank (setManagerObject.get("maxReportableRank").getAsInt());
        // The three arrays read below, like the scalar keys, must be present in the JSON.
        String[] teams = context.deserialize (setManagerObject.get ("teams"), String[].class);
        setManager.setTeams (new ArrayList<String> (Arrays.asList (teams)));
        String[] steps = context.deserialize (setManagerObject.get ("validSteps"), String[].class);
        ArrayList<EvaluatorAssignments.STEPS> evalSteps = new ArrayList<>();
        for (String step : steps) {
            // Each name must match a constant exactly, and the order of the JSON array is kept in
            // the step list.
            evalSteps.add (EvaluatorAssignments.STEPS.valueOf (step));
        }
        setManager.setValidSteps (evalSteps);
        // Each booklet goes through the context, so whatever deserializer is registered for
        // EvaluationBooklet builds it.
        EvaluationBooklet[] bookletsArray = context.deserialize (setManagerObject.get ("booklets"), EvaluationBooklet[].class);
        setManager.setBooklets ( new ArrayList<EvaluationBooklet> (Arrays.asList(bookletsArray)));
        return setManager;
    }

}
