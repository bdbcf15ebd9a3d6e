/*
 * Models one task on a vision board, read from JSON or created locally from a name and a status.
 * It also holds the owning board's id, a friend id, and creation and update times. isChecked
 * reports the task as done by comparing the status text.
 */
package com.alveren.savingsandinvestments.comms.models.visionboard;

import com.google.gson.annotations.SerializedName;

public class VisionBoardTask {
    @SerializedName("id")
    private int taskId;
    @SerializedName("name")
    private String taskName;
    @SerializedName("status")
    private String status;
    @SerializedName("vision_board_id")
    private int visionBoardId;
    /**
     * The friend id is a String while the board id above is an int.
     */
    @SerializedName("vision_board_friend_id")
    private String visionBoardFriendId;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Unlike created_at, this key is camel case, so the JSON must use exactly updatedAt for it to
     * map.
     */
    @SerializedName("updatedAt")
    private String updatedAt;

    /**
     * The only constructor; the ids and timestamps stay 0 or null until the setters fill them.
     */
    public VisionBoardTask(String taskName, String status) {
        this.taskName = taskName;
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVisionBoardFriendId() {
        return visionBoardFriendId;
    }

    public int getVisionBoardId() {
        return visionBoardId;
    }

    /**
     * True only when status equals the exact, case-sensitive text "completed"; "Completed" or
     * "pending" gives false, and a null status throws NullPointerException.
     */
    public boolean isChecked(){
        return this.status.equals("completed");
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVisionBoardFriendId(String visionBoardFriendId) {
        this.visionBoardFriendId = visionBoardFriendId;
    }

    public void setVisionBoardId(int visionBoardId) {
        this.visionBoardId = visionBoardId;
    }
}
