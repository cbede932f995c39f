/*
 * Tests JQModel's calling forms against a runtime that copies each input into the output slot of
 * the same index, so each expected result is the leading inputs, padded with nulls where outputs
 * outnumber inputs. The @After hook disposes every instance after each test, so models from one
 * test are not live in the next. The tests check where the constructors look for the component
 * archive, what main prints, that disposed models refuse calls, and the remote interface through
 * an RMI export on the loopback address.
 */
package CaldaNia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class JQModelTest {

    @After
    public void disposeModels() {
        JQModel.disposeAllInstances();
    }

    // Fails unless the call is refused with MWException.
    private static void assertRefused(JQModel model, Object... rhs) {
        try {
            // Asks for one output. The AssertionError thrown by fail is not an MWException, so it
            // escapes the catch and fails the test.
            model.CaldaNia(1, rhs);
            fail("call was not refused");
        } catch (MWException expected) {
        }
    }

    @Test
    public void defaultModelCallsEachForm() throws Exception {
        JQModel model = new JQModel();
        // Two outputs from four inputs give the first two inputs, 1.5 and "a".
        assertArrayEquals(new Object[] { 1.5, "a" }, model.ES3(2, 1.5, "a", 3));

        Object[] lhs = new Object[1];
        // The array form fills the caller's array in place.
        model.CaldaNia(lhs, new Object[] { 7 });
        assertArrayEquals(new Object[] { 7 }, lhs);

        // One null slot asks for one output, so of the inputs "x" and "y" only "x" is kept.
        List<Object> lhsList = new ArrayList<Object>(Arrays.asList((Object) null));
        model.CaldaNia(lhsList, Arrays.<Object>asList("x", "y"));
        assertEquals(Arrays.<Object>asList("x"), lhsList);

        // Five inputs are more than CaldaNia accepts.
        assertRefused(model, 1, 2, 3, 4, 5);
    }

    @Test
    public void pathModelNeedsArchiveInFolder() throws Exception {
        // The resources folder holds the archive, so construction succeeds. The src/main/java
        // folder does not, so construction throws.
        assertArrayEquals(new Object[] { 4 },
                          new JQModel("src/main/resources/CaldaNia").ES3(1, 4));
        try {
            new JQModel("src/main/java");
            fail("folder without the archive was accepted");
        } catch (MWException expected) {
        }
    }

    @Test
    public void optionsWithoutSourceUseDefaultArchive() throws Exception {
        MWComponentOptions options = new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, null);
        assertArrayEquals(new Object[] { "b" }, new JQModel(options).CaldaNia(1, "b"));
        // The source is still null after construction, so the model did not store its chosen
        // source into the caller's options.
        assertNull(options.getCtfSource());
    }

    @Test
    public void mainRunsES3WithArguments() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is restored in the finally block, so later tests print to the real console.
        System.setOut(new PrintStream(printed, true));
        try {
            JQModel.main(new String[] { "1", "2" });
            // Nine inputs are more than ES3 takes; main prints the failure and returns.
            JQModel.main(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9" });
        } finally {
            System.setOut(out);
        }
        // Only the two-argument run appears on System.out.
        assertEquals("ES3(1, 2)", printed.toString().trim());
    }

    @Test
    public void disposedModelsRefuseCalls() throws Exception {
        JQModel model = new JQModel();
        model.dispose();
        assertRefused(model);

        JQModel first = new JQModel();
        JQModel second = new JQModel();
        // Both models are refused afterwards, even though neither was disposed directly.
        JQModel.disposeAllInstances();
        assertRefused(first);
        assertRefused(second);
    }

    @Test
    public void remoteFormCallsThroughRmi() throws Exception {
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        JQModel model = new JQModel();
        // Port 0 picks a free port, and the server socket factory binds it to loopback only. The
        // null client factory gives default client sockets.
        JQModelRemote remote = (JQModelRemote) UnicastRemoteObject.exportObject(model, 0, null,
            port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress()));
        try {
            // Two outputs from one input, so the second slot stays null.
            assertArrayEquals(new Object[] { 2.5, null }, remote.ES3(2, 2.5));
            assertArrayEquals(new Object[] { "c" }, remote.CaldaNia(1, "c", "d"));
        } finally {
            // Passing true unexports the model even if calls are still pending.
            UnicastRemoteObject.unexportObject(model, true);
        }
    }
}
