/*
 * Checks how NetworkRequest.callAsync turns an HTTPS reply into a callback: a "success" status
 * parses into the request's success class, an "error" status parses into its error class with its
 * code and message whatever the HTTP status, a reply cut off mid-body becomes a NetworkException
 * with code E306, and no connectivity gives a NoInternetConnectivityException with code E301
 * without contacting the server. Each test queues one reply on a TLS mock server, calls through
 * the Get request, and reads the first callback from result.
 */
package com.alveren.comms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import com.alveren.comms.exceptions.NetworkException;
import com.alveren.comms.exceptions.NoInternetConnectivityException;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.requests.NetworkRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;
import com.squareup.okhttp.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Each test starts its own TLS mock server in setUp and shuts it down in tearDown.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NetworkRequestTest {

    /**
     * Empty subclasses, so a test can tell from the runtime class which of the request's two
     * classes a reply was parsed into.
     */
    public static class Success extends BaseSuccessResponse {
    }

    public static class Error extends BaseErrorResponse {
    }

    /**
     * Builds the GET with the token "token-1", which reaches the server as the access_token query
     * parameter.
     */
    static class Get extends GetRequest<Success, Error> {
        Get(String url) {
            super(url, "token-1");
        }

        @Override
        public Class<Success> getSuccessResponse() {
            return Success.class;
        }

        @Override
        public Class<Error> getErrorResponse() {
            return Error.class;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * compareAndSet from null keeps only the first callback, so a later callback cannot overwrite
     * the response being checked.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();
    private final HttpCallBackInterface callback = new HttpCallBackInterface() {
        @Override
        public void onSuccess(SuccessResponse response) {
            result.compareAndSet(null, response);
        }

        @Override
        public void onFailure(ErrorResponse response) {
            result.compareAndSet(null, response);
        }
    };
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TlsMockServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * callAsync returns before the reply arrives; TlsMockServer.await idles the main looper until
     * a callback has set result, or returns null after ten seconds.
     */
    private Object call() throws Exception {
        new NetworkRequest(context).callAsync(new Get(server.getUrl("/v1/items").toString()), callback);
        return TlsMockServer.await(result::get);
    }

    /**
     * Builds the assertion message: the code and message for an error, or the object's text
     * otherwise.
     */
    private static String describe(Object response) {
        return response instanceof ErrorResponse
                ? ((ErrorResponse) response).getErrorCode() + " " + ((ErrorResponse) response).getErrorMessage()
                : String.valueOf(response);
    }

    @Test
    public void http200WithStatusSuccessReachesTheSuccessClass() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"data\":{}}"));

        Object response = call();

        assertTrue(describe(response), response instanceof Success);
        assertEquals("success", ((Success) response).getStatus());
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // The token is appended as a query parameter after the request path.
        assertEquals("/v1/items?access_token=token-1", request.getPath());
    }

    @Test
    public void errorStatusReachesTheErrorClassWithCodeAndMessage() throws Exception {
        // A 400 with an "error" body must still parse into the Error class, carrying the body's
        // code, message and status.
        server.enqueue(new MockResponse().setResponseCode(400)
                .setBody("{\"status\":\"error\",\"code\":\"E202\",\"message\":\"Nothing here\"}"));

        Object response = call();

        assertTrue(describe(response), response instanceof Error);
        Error error = (Error) response;
        assertEquals("E202", error.getErrorCode());
        assertEquals("Nothing here", error.getErrorMessage());
        assertEquals("error", error.getStatus());
    }

    @Test
    public void http200WithoutStatusSuccessIsAnError() throws Exception {
        // An HTTP 200 alone does not make a success: this body's status is "error", so it reaches
        // the Error class.
        server.enqueue(new MockResponse().setBody("{\"status\":\"error\",\"code\":\"E229\",\"message\":\"No survey\"}"));

        Object response = call();

        assertTrue(describe(response), response instanceof Error);
        assertEquals("E229", ((Error) response).getErrorCode());
    }

    @Test
    public void aReplyCutOffMidBodyEndsInE306() throws Exception {
        // The server drops the connection while sending the body, so the JSON never arrives
        // complete.
        server.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"data\":{}}")
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));

        Object response = call();

        // NetworkException is also an ErrorResponse, which is what lets the next line read its
        // code.
        assertTrue(describe(response), response instanceof NetworkException);
        assertEquals("E306", ((ErrorResponse) response).getErrorCode());
    }

    @Test
    public void noConnectivityGivesE301WithoutCallingTheServer() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the request is refused before any connection is made.
        shadowOf(cm).setActiveNetworkInfo(null);

        new NetworkRequest(context).callAsync(new Get(server.getUrl("/v1/items").toString()), callback);

        // Checked straight after callAsync with no await, so the failure callback has already run
        // before callAsync returns.
        assertTrue(result.get() instanceof NoInternetConnectivityException);
        assertEquals("E301", ((ErrorResponse) result.get()).getErrorCode());
        assertEquals(0, server.getRequestCount());
    }
}
