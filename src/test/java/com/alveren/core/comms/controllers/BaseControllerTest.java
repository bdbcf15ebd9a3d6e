/*
 * Checks how BaseController treats a failed call: an access-denied error (HTTP 401, code E0001)
 * broadcasts the LOG_USER_OUT action locally instead of reaching the listener, and any other error
 * goes to the listener with no broadcast. setUp starts a TLS mock server, builds the controller
 * around a listener that records into toListener, and registers a local receiver that records the
 * logout intent; each test queues one reply and waits on the reference it expects to be filled.
 */
package com.alveren.core.comms.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;

import com.alveren.comms.TlsMockServer;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs on Robolectric so the application context and LocalBroadcastManager work without a device.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BaseControllerTest {

    public static class Error extends BaseErrorResponse {
    }

    /**
     * Parses success into the plain BaseSuccessResponse; only the error path matters in these
     * tests.
     */
    static class Get extends GetRequest<BaseSuccessResponse, Error> {
        Get(String url) {
            super(url, "token-1");
        }

        @Override
        public Class<BaseSuccessResponse> getSuccessResponse() {
            return BaseSuccessResponse.class;
        }

        @Override
        public Class<Error> getErrorResponse() {
            return Error.class;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Stays null unless the controller passes a response on to its listener.
     */
    private final AtomicReference<Object> toListener = new AtomicReference<>();
    /**
     * Stays null unless a LOG_USER_OUT broadcast arrives.
     */
    private final AtomicReference<Intent> logout = new AtomicReference<>();
    private MockWebServer server;
    private BaseController controller;

    @Before
    public void setUp() throws Exception {
        server = TlsMockServer.start();
        controller = new BaseController(context, new HttpCallBackInterface() {
            @Override
            public void onSuccess(SuccessResponse response) {
                toListener.set(response);
            }

            @Override
            public void onFailure(ErrorResponse response) {
                toListener.set(response);
            }
        }, false, false);
        // The receiver listens for the action the controller broadcasts when access is denied.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                logout.set(intent);
            }
        }, new IntentFilter("com.alveren.android.LOG_USER_OUT"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void accessDeniedLogsTheUserOutInsteadOfTellingTheListener() throws Exception {
        // A 401 carrying code E0001 is the access-denied reply.
        server.enqueue(new MockResponse().setResponseCode(401)
                .setBody("{\"status\":\"error\",\"code\":\"E0001\",\"message\":\"Access denied\"}"));

        controller.call(new Get(server.getUrl("/v1/users/1").toString()));

        // The logout broadcast must arrive, and the listener must not have been given the error.
        assertNotNull(TlsMockServer.await(logout::get));
        assertNull(toListener.get());
    }

    @Test
    public void otherErrorsReachTheListener() throws Exception {
        // A 404 with code E202 is an ordinary error, so it goes to the listener.
        server.enqueue(new MockResponse().setResponseCode(404)
                .setBody("{\"status\":\"error\",\"code\":\"E202\",\"message\":\"Not found\"}"));

        controller.call(new Get(server.getUrl("/v1/users/1").toString()));

        Object response = TlsMockServer.await(toListener::get);
        assertEquals("E202", ((ErrorResponse) response).getErrorCode());
        // The ordinary error must not log the user out.
        assertNull(logout.get());
    }
}
