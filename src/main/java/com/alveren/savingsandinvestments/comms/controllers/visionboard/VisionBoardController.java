/*
 * Turns vision-board actions into authenticated HTTP requests for the backend. Each method builds
 * a URL from a board, task or image id and creates a typed request carrying the token that
 * StringUtil.accessTokenValidator returns for the inherited context. It adds form fields where the
 * action needs them and hands the request to the inherited call method. Nothing is returned, and
 * the callback given to the constructor is passed up to BaseController. Several reads and writes
 * share one URL and differ only in request class, such as listing and adding tasks. Removing a
 * task or board is a PATCH that sets a status field rather than a separate delete request.
 */
package com.alveren.savingsandinvestments.comms.controllers.visionboard;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.PatchRequest;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.comms.requests.ImageUploadRequest;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoard;
import com.alveren.savingsandinvestments.comms.requests.visionboard.DeleteFriendFromVisionBoardRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.DeleteVisionBoardImageRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetMessageFromVisionBoardRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardDetailRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardFriendsRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardImageCommentsRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardImagesRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetVisionBoardTasksRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PatchEditVisionBoardRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PatchEditVisionBoardTaskRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PostAddVisionBoardTaskRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PostCreateVisionBoardRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PostInviteFriendsToVisionBoardRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PostSendMessageToVisionBoardRequest;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PostVisionBoardImageCommentRequest;

import java.util.List;

public class VisionBoardController extends BaseController {

    /**
     * All four arguments go straight to BaseController; the methods below read the inherited
     * context field to obtain the access token for every request.
     */
    public VisionBoardController(Context context, HttpCallBackInterface callBack, boolean showDialog, boolean isCancelable) {
        super(context, callBack, showDialog, isCancelable);
    }

    /**
     * Lists boards from the collection root with no id, form fields or query parameters.
     */
    public void fetchVisionBoard(){
        call(new GetVisionBoardRequest("https://api.backend-host.example/v1/visionboard", StringUtil.accessTokenValidator(context)));
    }

    public void createNewVisionBoard(String title, String description, String targetDate, String budget, boolean isPublic){
        // The title goes under the name key, and target date and budget are sent as plain strings
        // with no format check here.
        PostRequest<PostCreateVisionBoardRequest.SuccessResponse, PostCreateVisionBoardRequest.ErrorResponse> request = new PostCreateVisionBoardRequest("https://api.backend-host.example/v1/visionboard", StringUtil.accessTokenValidator(context));
        request.addStringParam("name", title);
        request.addStringParam("description", description);
        request.addStringParam("target_date", targetDate);
        request.addStringParam("budget", budget);
        // isPublic true sends privacy 0 and false sends 1.
        request.addIntParam("privacy", isPublic? 0 : 1);
        call(request);
    }

    public void getVisionBoardDetail(int boardId){
        // Example: boardId 12 gives a path ending in visionboard/12. The edit, summary and
        // delete-or-archive methods reuse this same path with PATCH.
        String url = "https://api.backend-host.example/v1/visionboard/" + boardId;
        call(new GetVisionBoardDetailRequest(url, StringUtil.accessTokenValidator(context)));
    }

    public void uploadVisionBoardImage(int boardId, String filePath){
        String url = "https://api.backend-host.example/v1/visionboard/" + boardId + "/image";
        // Uses the shared core ImageUploadRequest rather than a vision-board request class, and
        // passes filePath on as given, with no existence check here.
        ImageUploadRequest request = new ImageUploadRequest(url, StringUtil.accessTokenValidator(context));
        request.setFilePath(filePath);
        call(request);
    }

    public void inviteFriendsToVisionBoard(int boardId, List<String> friendIds){
        // Inviting and listing friends share this path, and the request class decides which one is
        // sent.
        String url = "https://api.backend-host.example/v1/visionboard/" + boardId + "/friends";
        PostRequest<PostInviteFriendsToVisionBoardRequest.SuccessResponse, PostInviteFriendsToVisionBoardRequest.ErrorResponse> request = new PostInviteFriendsToVisionBoardRequest(url, StringUtil.accessTokenValidator(context));
        // All ids go in one request under the user_id key, so an empty list still sends a request.
        request.addArrayItems("user_id", friendIds);
        call(request);
    }

    public void getVisionBoardFriends(int boardId){
        String url = "https://api.backend-host.example/v1/visionboard/" + boardId + "/friends";
        call(new GetVisionBoardFriendsRequest(url, StringUtil.accessTokenValidator(context)));
    }

    public void deleteFriendFromVisionBoard(int boardId, String userId){
        // Removal uses the singular friend segment, unlike the plural friends path used to list
        // and invite. userId is concatenated as given, without URL encoding.
        String url = "https://api.backend-host.example/v1/visionboard/" + boardId + "/friend/" + userId;
        call(new DeleteFriendFromVisionBoardRequest(url, StringUtil.accessTokenValidator(context)));
    }

    public void addNewTaskToVisionBoard(int boardId, String taskName){
        // Adding and listing tasks share this path and differ only in request class.
        String url = "https://api.backend-host.example/v1/visionboard/" + boardId + "/task";
        PostRequest<PostAddVisionBoardTaskRequest.SuccessResponse, PostAddVisionBoardTaskRequest.ErrorResponse> request = new PostAddVisionBoardTaskRequest(url, StringUtil.accessTokenValidator(context));
        request.addStringParam("name", taskName);
        call(request);
    }

    public void getVisionBoardTasks(int boardId){
        String url = "https://api.backend-host.example/v1/visionboard/" + boardId + "/task";
        call(new GetVisionBoardTasksRequest(url, StringUtil.accessTokenValidator(context)));
    }

    /**
     * Builds a partial update in which each of the four fields is added only when it is neither
     * null nor empty. Example: boardId 4, taskId 9, status "done" and the rest null sends only the
     * status field to visionboard/4/task/9.
     */
    public void editVisionBoardTask(int boardId, int taskId, String taskName, String status, String boardFriendId, String cost){
        String url = "https://api.backend-host.example/v1/visionboard/" + boardId + "/task/" + taskId;
        PatchRequest<PatchEditVisionBoardTaskRequest.SuccessResponse, PatchEditVisionBoardTaskRequest.ErrorResponse> request = new PatchEditVisionBoardTaskRequest(url, StringUtil.accessTokenValidator(context));
        if(taskName != null && !taskName.isEmpty()) { request.addStringParam("name", taskName); }
        if(status != null && !status.isEmpty()) { request.addStringParam("status", status); }
        if(boardFriendId != null && !boardFriendId.isEmpty()) { request.addStringParam("vision_board_friend_id", boardFriendId); }
        if(cost != null && !cost.isEmpty()) { request.addStringParam("cost", cost); }
        // The request is skipped only when all four arguments are null. This check runs after the
        // fields are added, and empty strings do not count as null here.
        if(taskName == null && status == null && boardFriendId == null && cost == null){ return; }
        call(request);
    }

    public void deleteVisionBoardTask(int boardId, int taskId){
        String url = "https://api.backend-host.example/v1/visionboard/" + boardId + "/task/" + taskId;
        // Deletion reuses the task edit request class and path and sets status to disabled, so it
        // goes out as a PATCH rather than as a DELETE request.
        PatchRequest<PatchEditVisionBoardTaskRequest.SuccessResponse, PatchEditVisionBoardTaskRequest.ErrorResponse> request = new PatchEditVisionBoardTaskRequest(url, StringUtil.accessTokenValidator(context));
        request.addStringParam("status", "disabled");
        call(request);
    }

    public void sendMessageToVisionBoard(int boardId, String message){
        // Sending and fetching messages share this path and differ only in request class.
        String url = "https://api.backend-host.example/v1/visionboard/" + boardId + "/message";
        PostRequest<PostSendMessageToVisionBoardRequest.SuccessResponse, PostSendMessageToVisionBoardRequest.ErrorResponse> request = new PostSendMessageToVisionBoardRequest(url, StringUtil.accessTokenValidator(context));
        request.addStringParam("message", message);
        call(request);
    }

    public void getVisionBoardMessages(int boardId){
        String url = "https://api.backend-host.example/v1/visionboard/" + boardId + "/message";
        call(new GetMessageFromVisionBoardRequest(url, StringUtil.accessTokenValidator(context)));
    }

    public void getVisionBoardImages(int boardId){
        // Images are read from a separate image-module path keyed by the module name and the board
        // id, not from under the board's own path.
        String url = "https://api.backend-host.example/v1/image/module/vision_board/id/" + boardId;
        call(new GetVisionBoardImagesRequest(url, StringUtil.accessTokenValidator(context)));
    }

    public void sendImageComment(int imageId, String commentMessage){
        // Comments address an image by its own id, so the caller needs an id from the image list,
        // not the board id. Posting and fetching comments share this path.
        String url = "https://api.backend-host.example/v1/image/" + imageId + "/comment";
        PostRequest<PostVisionBoardImageCommentRequest.SuccessResponse, PostVisionBoardImageCommentRequest.ErrorResponse> request = new PostVisionBoardImageCommentRequest(url, StringUtil.accessTokenValidator(context));
        request.addStringParam("comment", commentMessage);
        call(request);
    }

    public void getImageComments(int imageId){
        String url = "https://api.backend-host.example/v1/image/" + imageId + "/comment";
        call(new GetVisionBoardImageCommentsRequest(url, StringUtil.accessTokenValidator(context)));
    }

    public void deleteImage(int imageId){
        String url = "https://api.backend-host.example/v1/image/" + imageId;
        // Deletes by image id alone; unlike tasks and boards, no status field is sent.
        call(new DeleteVisionBoardImageRequest(url, StringUtil.accessTokenValidator(context)));
    }

    public void editVisionBoard(VisionBoard visionBoard){
        // Sends the four editable fields from the model in one PATCH to the board's path. Privacy
        // is not among them, so this method cannot change it.
        String url = "https://api.backend-host.example/v1/visionboard/" + visionBoard.getId();
        PatchRequest<PatchEditVisionBoardRequest.SuccessResponse, PatchEditVisionBoardRequest.ErrorResponse> request = new PatchEditVisionBoardRequest(url, StringUtil.accessTokenValidator(context));
        request.addStringParam("name", visionBoard.getVisionBoardName());
        request.addStringParam("description", visionBoard.getVisionBoardDesc());
        request.addStringParam("target_date", visionBoard.getTargetDate());
        request.addStringParam("budget", visionBoard.getVisionBoardBudget());
        call(request);
    }

    public void addSummaryToVisionBoard(int visionBoardId, String summary){
        String url = "https://api.backend-host.example/v1/visionboard/" + visionBoardId;
        // Shares the edit request class and path but sends only the summary field.
        PatchRequest<PatchEditVisionBoardRequest.SuccessResponse, PatchEditVisionBoardRequest.ErrorResponse> request = new PatchEditVisionBoardRequest(url, StringUtil.accessTokenValidator(context));
        request.addStringParam("summary", summary);
        call(request);
    }

    public void deleteOrArchiveVisionBoard(int visionBoardId, boolean isArchive){
        String url = "https://api.backend-host.example/v1/visionboard/" + visionBoardId;
        PatchRequest<PatchEditVisionBoardRequest.SuccessResponse, PatchEditVisionBoardRequest.ErrorResponse> request = new PatchEditVisionBoardRequest(url, StringUtil.accessTokenValidator(context));
        // One method covers both outcomes: isArchive true sets status to archived and false sets
        // it to disabled, using the same PATCH as editing.
        request.addStringParam("status", isArchive? "archived" : "disabled");
        call(request);
    }
}
