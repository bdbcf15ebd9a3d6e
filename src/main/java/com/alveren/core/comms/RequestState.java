/*
 * Holds the lifecycle of one request for observers: a progress stage, whether the event was
 * handled, a download result, and either a success or an error payload. Static factories build
 * ready-made loading, success or failure states, and the setters move an existing state between
 * them. setSuccess and setFailure mark progress DONE, while setLoading clears both payloads. The
 * optional tag is set only through getInstance or setTag.
 */
package com.alveren.core.comms;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;

public class RequestState {

    /**
     * Stays null unless getInstance or setTag supplies it.
     */
    private String tag;

    public enum Progress {
        LOADING, DONE, IDLE
    }

    public enum Status {
        SUCCESS, FAILURE
    }

    public enum Event {
        HANDLED, UNHANDLED
    }

    public enum DownloadResponse {
        LOADING, SUCCESSFUL, FAILURE
    }

    private DownloadResponse downloadResponse;

    private Progress progress;

    private Event event;

    private SuccessResponse successResponse;

    private ErrorResponse errorResponse;

    public static RequestState getInstance(String tag) {
        RequestState requestState = new RequestState();
        requestState.setTag(tag);
        return requestState;
    }

    /**
     * Each new state starts IDLE and UNHANDLED, with downloadResponse LOADING. No factory here
     * changes downloadResponse, so only setDownloadResponse moves it.
     */
    public RequestState() {
        progress = Progress.IDLE;
        event = Event.UNHANDLED;
        downloadResponse = DownloadResponse.LOADING;
    }

    public static RequestState getLoadingInstance() {
        RequestState state = new RequestState();
        // Re-sets UNHANDLED, which the constructor already applied, then switches progress to
        // LOADING with both payloads cleared.
        state.setEvent(Event.UNHANDLED);
        state.setLoading();
        return state;
    }

    /**
     * Leaves any earlier successResponse in place, so a state reused after a success holds both
     * payloads until setLoading clears them.
     */
    public void setFailure(ErrorResponse errorResponse) {
        setErrorResponse(errorResponse);
        setProgress(Progress.DONE);
    }

    /**
     * Clearing both payloads keeps a reloaded state from showing the result of its previous
     * attempt.
     */
    public void setLoading() {
        setProgress(Progress.LOADING);
        setSuccessResponse(null);
        setErrorResponse(null);
    }

    /**
     * Like setFailure, this does not clear the other payload, here errorResponse.
     */
    public void setSuccess(SuccessResponse successResponse) {
        setSuccessResponse(successResponse);
        setProgress(Progress.DONE);
    }

    public static RequestState getSuccessInstance(SuccessResponse successResponse) {
        RequestState state = new RequestState();
        state.setSuccess(successResponse);
        return state;
    }

    public static RequestState getFailureInstance(ErrorResponse errorResponse) {
        RequestState state = new RequestState();
        state.setFailure(errorResponse);
        return state;
    }

    /**
     * Wraps a plain message in an anonymous ErrorResponse with fixed code and status strings, for
     * failures that have no server response to carry.
     */
    public static RequestState getFailureInstance(final String message) {
        RequestState state = new RequestState();
        ErrorResponse errorResponse = new ErrorResponse() {
            @Override
            public String getErrorCode() {
                return "000";
            }

            @Override
            public String getErrorMessage() {
                return message;
            }

            @Override
            public String getStatus() {
                return "0";
            }

        };
        state.setFailure(errorResponse);
        return state;
    }

    public DownloadResponse getDownloadResponse() {
        return downloadResponse;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public Event getEvent() {
        return event;
    }

    public Progress getProgress() {
        return progress;
    }

    public SuccessResponse getSuccessResponse() {
        return successResponse;
    }

    public String getTag() {
        return tag;
    }

    public void setDownloadResponse(DownloadResponse downloadResponse) {
        this.downloadResponse = downloadResponse;
    }

    public void setErrorResponse(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    public void setSuccessResponse(SuccessResponse successResponse) {
        this.successResponse = successResponse;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
