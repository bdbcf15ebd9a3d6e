/*
 * Callbacks for the select-file and remove-file button clicks, each passing a status flag.
 */
package com.alveren.surveyengine.listeners.survey_custom_view_listeners;

public interface FileUploadListener {
    void onSelectFileBtnClick(boolean status);
    void onRemoveFileBtnClick(boolean status);
}
