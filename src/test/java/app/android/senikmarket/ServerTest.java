package app.android.senikmarket;

import org.junit.After;
import org.junit.Before;

/** A test against a fresh stub server: started before each test, stopped after it. */
public abstract class ServerTest {

    @Before
    public void startServer() throws Exception {
        Host.startServer();
    }

    @After
    public void stopServer() throws Exception {
        Host.stopServer();
    }
}
