package selravo.bookletEvaluation.baseComponents;

import org.junit.After;
import org.junit.Before;

import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;

/** Tests that start with the sample assignment loaded: Team A and Team B, all steps. */
public abstract class SampleSessionTest {
    protected ProgramFixture fixture;

    @Before
    public void loadSample() {
        fixture = new ProgramFixture();
        fixture.loadAssignment(ProgramFixture.resource("sampleAssign.azej"));
    }

    @After
    public void close() {
        fixture.close();
    }

    protected EvaluationBooklet booklet(int index) {
        return fixture.manager.getBookletSet().getBooklets().get(index);
    }
}
