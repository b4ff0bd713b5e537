package quadelia.com.mitrasoftwares.jrmedias;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.server.MediaServer;

// Starts the stub media server where the app's URLs lead (stubs/hosts) and runs AsyncTasks at once.
abstract class ServerTest {
    HttpServer server;

    @Before
    public void startServer() throws IOException {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        server = MediaServer.start(80, new File("stubs/media"));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }
}
