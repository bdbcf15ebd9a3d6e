/*
 * Sends HTTP calls through one shared OkHttpClient and hands each result, parsed with Gson, to an
 * HttpCallBackInterface on the Android main thread. callAsync picks a builder method from the
 * request's runtime type. Each builder checks connectivity, builds an OkHttp Request tagged with
 * the request's tag, and passes it to doRequestAsync, which enqueues it. Failures become
 * NoInternetConnectivityException or NetworkException, chosen by checking connectivity first and
 * network quality second. Read timeout and connection specs live on the shared client, so each
 * send overwrites what the previous one set, and cancelRequest finds calls by the same tag.
 */
package com.alveren.comms.requests;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alveren.comms.Logger;
import com.alveren.comms.Utils;
import com.alveren.comms.exceptions.NetworkException;
import com.alveren.comms.exceptions.NoInternetConnectivityException;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.prefs.NetworkPrefs;
import com.alveren.comms.requests.oauth.request.AccessCodeRequest;
import com.alveren.comms.requests.oauth.request.AccessTokenRequest;
import com.alveren.comms.requests.oauth.response.OAuthAuthorizationResponse;
import com.alveren.comms.requests.oauth.response.OAuthTokenResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.ConnectionSpec;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.TlsVersion;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance owns one client, so calls can only be cancelled through the instance that sent
 * them.
 */
public class NetworkRequest {

    /**
     * Content type for the POST, PUT and PATCH bodies, which come from each request's
     * getParameterString.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Only the multipart builder uses these two types, through getMediaType.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");

    private static final String TAG = "NetworkRequest";
    /**
     * Shared by every async and sync send and by cancelRequest; its read timeout and connection
     * specs are changed before each call.
     */
    private final OkHttpClient okHttpClient;
    private Context context;
    /**
     * Receives the Last-Reparsed-Date header of every 200 response.
     */
    private NetworkPrefs prefs;

    public NetworkRequest(Context context) {
        okHttpClient = new OkHttpClient();
        this.context = context;
        prefs = new NetworkPrefs(context);
    }

    /**
     * Any request type not matched below is dropped silently, so the callback is never invoked.
     */
    public void callAsync(com.alveren.comms.interfaces.Request request, HttpCallBackInterface hcbi) {

        if (request instanceof GetRequest) {
            doGetRequestAsync((GetRequest) request, hcbi);
        } else if (request instanceof PostRequest) {
            // A MultiPartPostRequest can only reach the multipart builder as a PostRequest, so it
            // is checked inside that branch ahead of the plain JSON post.
            if (request instanceof MultiPartPostRequest) {
                doPostMultiPartRequestAsync((MultiPartPostRequest) request, hcbi);
            } else {
                doPostRequestAsync((PostRequest) request, hcbi);
            }
        } else if (request instanceof DeleteRequest) {
            doDeleteRequestAsync((DeleteRequest) request, hcbi);
        } else if (request instanceof PutRequest) {
            doPutRequestAsync((PutRequest) request, hcbi);
        } else if (request instanceof PatchRequest) {
            doPatchRequestAsync((PatchRequest) request, hcbi);
        }
    }

    private void doPostMultiPartRequestAsync(MultiPartPostRequest request, HttpCallBackInterface hcbi) {

        // When offline, the failure is reported at once on the caller's thread and nothing is
        // enqueued.
        if (!Utils.isConnected(context)) {
            hcbi.onFailure(new NoInternetConnectivityException("E301"));
            return;
        }
        // Every entry in the request's JSON params becomes one form-data part.
        MultipartBuilder mBuilder = new MultipartBuilder().type(MultipartBuilder.FORM);

        final JSONObject postParamsAsObject = request.getPostParamsAsObject();
        Iterator<String> iterator = postParamsAsObject.keys();
        final String url = request.getUrl();

        try {

            while (iterator.hasNext()) {
                String key = iterator.next();
                // The "binary" value is a file path. The file name is its last "/" segment and the
                // extension is the text after the first dot: "/sdcard/pics/photo.jpg" gives
                // "photo.jpg" and "jpg", so the file is sent as image/jpg under getImageUploadKey.
                // "a.b.png" gives "b", which falls back to PNG.
                if (key.equals("binary")) {
                    String[] args = postParamsAsObject.getString(key).split("/");
                    final String fileName = args[args.length - 1];
                    final String fileNameArrays[] = fileName.split("\\.");
                    final String extension = fileNameArrays[1];
                    mBuilder.addFormDataPart(request.getImageUploadKey(), fileName, RequestBody.create(getMediaType(extension), new File(postParamsAsObject.getString(key))));
                } else {
                    // Every other key is sent as a plain text field with its value read as a
                    // string.
                    mBuilder.addFormDataPart(key, postParamsAsObject.getString(key));
                }
            }
            RequestBody formBody = mBuilder.build();
            Request httpRequest = new Request.Builder().url(HttpUrl.parse(url)).post(formBody).tag(request.getRequestTag()).build();
            Logger.d(TAG, "Request --------->" + httpRequest.toString());
            Logger.d(TAG, "Request Param -------> " + request.getParameterString());
            doRequestAsync(httpRequest, request, hcbi);

        } catch (Exception e) {
            e.printStackTrace();
            hcbi.onFailure(new NetworkException("E0004"));
        }
    }

    private void doPostRequestAsync(PostRequest request, HttpCallBackInterface hcbi) {

        if (!Utils.isConnected(context)) {
            hcbi.onFailure(new NoInternetConnectivityException("E301"));
            return;
        }

        // The URL is used as given; the JSON parameter string becomes the body and no query
        // parameters are appended.
        HttpUrl httpUrl = HttpUrl.parse(request.getUrl());
        RequestBody body = RequestBody.create(JSON, request.getParameterString());
        Request httpRequest = new Request.Builder()
                .url(httpUrl).post(body)
                .tag(request.getRequestTag())
                .build();
        Logger.d(TAG, "Request --------->" + httpRequest.toString());
        Logger.d(TAG, "Request Param -------> " + request.getParameterString());
        doRequestAsync(httpRequest, request, hcbi);
    }

    /**
     * Method used for making patch requests
     */
    private void doPatchRequestAsync(PatchRequest patchRequest, HttpCallBackInterface hcbi) {

        if (!Utils.isConnected(context)) {
            hcbi.onFailure(new NoInternetConnectivityException("E301"));
            return;
        }

        // getRequestUrl may already carry an access_token query set by PatchRequest's two-argument
        // constructor; the requestParams map is not appended here.
        HttpUrl httpUrl = HttpUrl.parse(patchRequest.getRequestUrl());
        RequestBody body = RequestBody.create(JSON, patchRequest.getParameterString());

        Request httpRequest = new Request.Builder().url(httpUrl)
                .tag(patchRequest.getRequestTag())
                .patch(body).build();
        Logger.d(TAG, "Request --------->" + httpRequest.toString());
        doRequestAsync(httpRequest, patchRequest, hcbi);
    }

    /**
     * Method used for handling put requests
     */
    private void doPutRequestAsync(PutRequest putRequest, HttpCallBackInterface hcbi) {

        if (!Utils.isConnected(context)) {
            hcbi.onFailure(new NoInternetConnectivityException("E301"));
            return;
        }

        // Builds the same way as the JSON post, with PUT as the method.
        HttpUrl httpUrl = HttpUrl.parse(putRequest.getUrl());
        RequestBody body = RequestBody.create(JSON, putRequest.getParameterString());

        Request httpRequest = new Request.Builder().url(httpUrl).put(body).tag(putRequest.getRequestTag()).build();
        Logger.d(TAG, "Request --------->" + httpRequest.toString());
        Logger.d(TAG, "Request Param -------> " + putRequest.getParameterString());
        doRequestAsync(httpRequest, putRequest, hcbi);

    }

    /**
     * Method used for making delete request
     */
    private void doDeleteRequestAsync(DeleteRequest<Object, Object> deleteRequest, HttpCallBackInterface hcbi) {

        if (!Utils.isConnected(context)) {
            hcbi.onFailure(new NoInternetConnectivityException("E301"));
            return;
        }
        // Query parameters come from the delete overload of getHttpUrl, and no body is sent.
        HttpUrl httpUrl = getHttpUrl(deleteRequest);
        Request httpRequest = new Request.Builder().url(httpUrl)
                .tag(deleteRequest.getRequestTag()).delete().build();
        Logger.d(TAG, "Request -------> " + httpRequest.toString());
        doRequestAsync(httpRequest, deleteRequest, hcbi);
    }

    private void doGetRequestAsync(GetRequest getRequest, HttpCallBackInterface hcbi) {

        if (!Utils.isConnected(context)) {
            hcbi.onFailure(new NoInternetConnectivityException("E301"));
            return;
        }
        // GET parameters go only into the query string.
        HttpUrl httpUrl = getHttpUrl(getRequest);
        Request httpRequest = new Request.Builder().url(httpUrl)
                .tag(getRequest.getRequestTag()).build();
        Logger.d(TAG, "Request -------> " + httpRequest.toString());
        doRequestAsync(httpRequest, getRequest, hcbi);
    }

    /**
     * Method from making synchronous post requests
     */
    private String doPostRequestSync(PostRequest postRequest) {

        final RequestBody requestBody = RequestBody.create(JSON, postRequest.getParameterString());
        // Sets the read timeout on the shared client, which also affects calls enqueued
        // afterwards.
        okHttpClient.setReadTimeout(postRequest.getRequestTimeoutInSeconds(), TimeUnit.SECONDS);
        final Request request = new Request.Builder().url(postRequest.getUrl()).post(requestBody).build();

        try {
            final Response response = okHttpClient.newCall(request).execute();

            if (response != null) {
                // body().string() reads and consumes the whole stream, so the body can only be
                // read once.
                return response.body().string();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Method for making synchronous get requests
     */
    private String doGetRequestSync(GetRequest getRequest) {

        // Timeout and query parameters are set just as doGetRequestAsync does, but the call runs
        // on the current thread and no tag is set.
        okHttpClient.setReadTimeout(getRequest.getRequestTimeoutInSeconds(), TimeUnit.SECONDS);
        final HttpUrl httpUrl = getHttpUrl(getRequest);
        final Request request = new Request.Builder().url(httpUrl).build();

        try {
            final Response response = okHttpClient.newCall(request).execute();
            if (response != null) {
                return response.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs a two-step exchange off the main thread through AsyncTask: a sync GET for an access
     * code, then a sync POST trading it for a token. A non-null token sends postRequest if given,
     * otherwise getRequest; a null token reports NetworkException E304.
     */
    private void makeRequestWithAccessToken(final PostRequest postRequest, final GetRequest getRequest, final HttpCallBackInterface callBackInterface) {

        if (!Utils.isConnected(context)) {
            callBackInterface.onFailure(new NoInternetConnectivityException("E301"));
            return;
        }

        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {

                final Gson gson = new Gson();

                //API_ID and SECRET_ID of the vendor
                GetRequest accessCodeRequest = new AccessCodeRequest("");
                accessCodeRequest.addRequestParams("client_id", "");
                accessCodeRequest.addRequestParams("client_secret", "");
                accessCodeRequest.addRequestParams("response_type", "code");
                accessCodeRequest.addRequestParams("state", "alive");

                String accessCodeResponse = doGetRequestSync(accessCodeRequest);

                // A failed code request ends the task with a null token.
                if (accessCodeResponse == null) return null;

                OAuthAuthorizationResponse oAuthAuthorizationResponse = gson.fromJson(accessCodeResponse, OAuthAuthorizationResponse.class);

                // The status must equal "success" exactly, with case counted, unlike
                // verifySuccessResponse, which ignores case.
                if (oAuthAuthorizationResponse.getStatus().equals("success")) {
                    String accessCode = oAuthAuthorizationResponse.getData().getAccessCode();

                    PostRequest tokenRequest = new AccessTokenRequest("");
                    tokenRequest.addStringParam("grant_type", "authorization_code");
                    tokenRequest.addStringParam("code", accessCode);
                    tokenRequest.addStringParam("client_id", "");
                    tokenRequest.addStringParam("client_secret", "");

                    // Only a token response whose status is "success" yields a token; any other
                    // status returns null.
                    String accessTokenJson = doPostRequestSync(tokenRequest);
                    OAuthTokenResponse oAuthTokenResponse = gson.fromJson(accessTokenJson, OAuthTokenResponse.class);

                    if (oAuthTokenResponse.status.equals("success")) {
                        return oAuthTokenResponse.oAuthTokenData.access_token;
                    } else return null;
                } else {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(final String token) {

                if (token != null) {
                    if (postRequest != null) {
                        doPostRequestAsync(postRequest, callBackInterface);
                    } else doGetRequestAsync(getRequest, callBackInterface);
                } else {
                    callBackInterface.onFailure(new NetworkException("E304"));
                }

            }
        }.execute();
    }

    /**
     * Method to construct HTTP URL
     */
    private HttpUrl getHttpUrl(GetRequest getRequest) {

        HttpUrl.Builder builder = HttpUrl.parse(getRequest.getRequestUrl()).newBuilder();

        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) getRequest.getRequestParams().entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }

        return builder.build();

    }

    /**
     * Same construction as the GET overload, but for DeleteRequest.
     */
    private HttpUrl getHttpUrl(DeleteRequest<Object, Object> deleteRequest) {

        HttpUrl.Builder builder = HttpUrl.parse(deleteRequest.getRequestUrl()).newBuilder();

        for (Map.Entry<String, String> entry : deleteRequest.getRequestParams().entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }

        return builder.build();
    }

    /**
     * Every async path ends here. It configures the shared client, enqueues the call on OkHttp's
     * threads, and posts every callback result to the main thread.
     */
    private void doRequestAsync(final Request httpRequest, final com.alveren.comms.interfaces.Request request, final HttpCallBackInterface callBackInterface) {

        TextUtils.isEmpty("null");

        // Replaces the client's connection specs with one spec based on MODERN_TLS that allows the
        // listed protocol versions.
        ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.SSL_3_0, TlsVersion.TLS_1_0, TlsVersion.TLS_1_1, TlsVersion.TLS_1_2)
                .build();
        okHttpClient.setConnectionSpecs(Collections.singletonList(cs));

        // Only TIMEOUT_LARGE_SECONDS and TIMEOUT_XLARGE_SECONDS are applied as given; any other
        // value, such as the default TIMEOUT_SECONDS, gives a fixed two-minute read timeout.
        if (request.getRequestTimeoutInSeconds() == com.alveren.comms.interfaces.Request.TIMEOUT_LARGE_SECONDS || request.getRequestTimeoutInSeconds() == com.alveren.comms.interfaces.Request.TIMEOUT_XLARGE_SECONDS) {
            okHttpClient.setReadTimeout(request.getRequestTimeoutInSeconds(), TimeUnit.SECONDS);
        } else
            okHttpClient.setReadTimeout(2, TimeUnit.MINUTES);

        okHttpClient.newCall(httpRequest).enqueue(new Callback() {

            // Bound to the main looper so that callbacks run on the UI thread, not on OkHttp's
            // worker thread.
            public Handler mainHandler = new Handler(Looper.getMainLooper());

            @Override
            public void onFailure(Request failedRequest, IOException e) {

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!Utils.isConnected(context)) {
                                callBackInterface.onFailure(new NoInternetConnectivityException("E301"));
                            } else if (Utils.isPoorNetwork(context)) {
                                callBackInterface.onFailure(new NetworkException("Poor network connectivity", "E305"));

                            } else {
                                // A cancelled call is told apart by its message, "Canceled". A
                                // null message throws NullPointerException, which the catch below
                                // swallows, so no callback is made.
                                if (e.getMessage().equals("Canceled") || e.getMessage().equals("Canceled")) {
                                    callBackInterface.onFailure(new NetworkException("Canceled", "E306"));
                                } else {
                                    callBackInterface.onFailure(new NetworkException("E306"));
                                }
                                e.printStackTrace();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Only code 200 counts as success; any other 2xx status goes to the error
                    // branch.
                    if (response.isSuccessful() && (response.code() == 200)) {

                        // A missing header passes null to prefs.
                        String lastReparsedDateString = response.header("Last-Reparsed-Date");
                        prefs.setLastReparsedDateFromHeader(lastReparsedDateString);

                        // Read once here, on the network thread; the same string is used for
                        // logging, the status check and parsing.
                        final String responseBody = response.body().string();

                        Logger.d(TAG, "Response [" + request.getRequestTag() + "] <------- " + responseBody);

                        // An empty body, or a JSON body whose "status" is not "success", goes to
                        // error parsing even though the HTTP status was 200.
                        if (!TextUtils.isEmpty(responseBody) && verifySuccessResponse(responseBody)) {
                            Gson gson = new Gson();
                            try {
                                // Parses on the network thread into the request's success class;
                                // only the callback itself is posted to the main thread.
                                final SuccessResponse successResponse = (SuccessResponse) gson.fromJson(responseBody, request.getSuccessResponse());
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBackInterface.onSuccess(successResponse);
                                    }
                                });
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!Utils.isConnected(context)) {
                                            callBackInterface.onFailure(new NoInternetConnectivityException("E301"));
                                        } else if (Utils.isPoorNetwork(context)) {
                                            callBackInterface.onFailure(new NetworkException("Poor network connectivity", "E305"));
                                        } else {
                                            callBackInterface.onFailure(new NetworkException("E303"));
                                        }
                                    }
                                });
                            } catch (AssertionError error) {
                                error.printStackTrace();
                            }
                        } else {
                            handleUnsuccessfulApiResponse(responseBody, request.getErrorResponse(), callBackInterface);
                        }
                    } else {
                        // The error body is read before checking connectivity so that it can be
                        // logged and parsed.
                        final String errorResponse = response.body().string();
                        Logger.d(TAG, "Response [" + request.getRequestTag() + "] <------- " + errorResponse);

                        if (!Utils.isConnected(context)) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBackInterface.onFailure(new NoInternetConnectivityException("E301"));
                                }
                            });
                        } else if (Utils.isPoorNetwork(context)) {
                            final NetworkException exception = new NetworkException("Poor network connectivity", "E305");
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBackInterface.onFailure(exception);
                                }
                            });
                            // On a poor network a long toast is shown as well as the failure
                            // callback, each posted separately.
                            toast(exception.getErrorMessage());
                        } else {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    handleUnsuccessfulApiResponse(errorResponse, request.getErrorResponse(), callBackInterface);
                                }
                            });
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    handleRequestIOException(mainHandler, callBackInterface);
                }
            }

        });

    }

    /**
     * Parses the body twice. The first pass only builds the log line, falling back to the
     * exception message and code E000. The second pass runs on the main thread and hands the
     * parsed ErrorResponse itself to onFailure. It may be called from the network thread or the
     * main thread.
     */
    private void handleUnsuccessfulApiResponse(final String responseBody, final Class<ErrorResponse> errorResponse, final HttpCallBackInterface callBackInterface) {

        String error_message = "";
        String error_code = "";

        try {
            Gson gson = new Gson();
            ErrorResponse errorRes = gson.fromJson(responseBody, errorResponse);
            error_message = errorRes.getErrorMessage();
            error_code = errorRes.getErrorCode();
        } catch (Exception e) {
            e.printStackTrace();
            error_message = e.getMessage();
            error_code = "E000";
        }

        Logger.e(TAG, "responseBody: " + responseBody + "\nerror message: " + error_message + "\nerror code: " + error_code);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                // A null or blank body skips parsing and reports NetworkException E306.
                if (responseBody != null && !responseBody.trim().equals("")) {
                    Gson gson = new Gson();
                    try {
                        ErrorResponse errorRes = gson.fromJson(responseBody, errorResponse);
                        callBackInterface.onFailure(errorRes);
                    } catch (JsonSyntaxException | NullPointerException ex) {
                        ex.printStackTrace();
                        if (!Utils.isConnected(context)) {
                            callBackInterface.onFailure(new NetworkException("E301"));
                        } else if (Utils.isPoorNetwork(context)) {
                            NetworkException exception = new NetworkException("Poor network connectivity", "E305");
                            callBackInterface.onFailure(exception);
                            toast(exception.getErrorMessage());
                        } else {
                            callBackInterface.onFailure(new NetworkException("E306"));
                        }
                    }
                } else {
                    try {
                        callBackInterface.onFailure(new NetworkException("E306"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Posts to the given handler and picks offline, poor network or NetworkException E306, in that
     * order. Exceptions thrown by the callback are printed.
     */
    private void handleRequestIOException(Handler handler, final HttpCallBackInterface cb) {

        handler.post(new Runnable() {
            public void run() {
                try {
                    if (!Utils.isConnected(context)) {
                        cb.onFailure(new NoInternetConnectivityException("E301"));
                    } else if (Utils.isPoorNetwork(context)) {
                        cb.onFailure(new NetworkException("Poor network connectivity", "E305"));
                    } else {
                        cb.onFailure(new NetworkException("E306"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts to the main looper so it can be called from OkHttp's worker thread.
     */
    private void toast(final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Case is ignored, so "JPG" and "jpeg" both give image/jpg; any other extension, such as
     * "gif", gives image/png.
     */
    private MediaType getMediaType(String extension) {

        if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("JPEG")) {
            return MEDIA_TYPE_JPG;
        }

        return MEDIA_TYPE_PNG;
    }

    /**
     * Cancels every queued or running call on the shared client that carries this tag; cancelled
     * async calls then go through the onFailure path above.
     */
    public void cancelRequest(com.alveren.comms.interfaces.Request request) {
        okHttpClient.cancel(request.getRequestTag());
    }


    /**
     * Returns true only when the body is a JSON object whose "status" string equals "success",
     * ignoring case: {"status":"SUCCESS"} is true. A missing key or a body that is not a JSON
     * object throws JSONException, which gives false.
     */
    private boolean verifySuccessResponse(String responseBody) {

        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            String status = jsonObject.getString("status");
            return status.equalsIgnoreCase("success");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

}
