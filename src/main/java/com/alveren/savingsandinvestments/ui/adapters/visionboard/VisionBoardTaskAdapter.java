/*
 * Drives an editable vision board checklist in which a task id of 0 marks a row not yet saved.
 * Such a row opens in edit mode with focus, a blue border, a delete icon and the keyboard. Saved
 * rows show plain text and switch to edit mode when tapped. Finishing an edit, deleting, checking,
 * dragging and the assign/mark card are all reported to InteractionListener rather than changing
 * the list here; results come back through addTask, replaceTask or setTasks. Friend avatars are
 * matched from a separately supplied list of Option values.
 */
package com.alveren.savingsandinvestments.ui.adapters.visionboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.core.comms.data.budgets.Option;
import com.alveren.core.custom.ItemTouchHelperInterface;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardTask;
import com.alveren.savingsandinvestments.databinding.ItemVisionBoardListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VisionBoardTaskAdapter extends RecyclerView.Adapter<VisionBoardTaskAdapter.VisionBoardTaskViewHolder> implements ItemTouchHelperInterface {

    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row has been
     * created.
     */
    private Context context;
    private List<VisionBoardTask> boardTasks;
    /**
     * Each Option's id is compared with a task's friend id, and its text is loaded as that
     * friend's avatar image.
     */
    private List<Option> friendsProfileUrl;
    private InteractionListener interactionListener;

    public interface InteractionListener {

        void onTaskDeleted(int position, int taskId);

        void addTask(String task);

        void checkTask(VisionBoardTask checkedVisionBoardTask);

        void editTask(int taskId, String taskName, String taskStatus, String visionBoardFriendId, String practicalCost);

        void showKeyBoard();

        void onItemDeleted(int index);

        void hideKeyBoard();

        void hideAssignMarkCard();

        void showAssignMarkCard(VisionBoardTask visionBoardTask);

        void onStartDrag(VisionBoardTaskViewHolder viewHolder);
    }

    public VisionBoardTaskAdapter(List<VisionBoardTask> boardTasks, InteractionListener interactionListener) {
        this.boardTasks = boardTasks;
        this.interactionListener = interactionListener;
        friendsProfileUrl = new ArrayList<>();
    }

    /**
     * Replaces the first task whose name equals the given task's name and redraws its row, so the
     * row edits the saved task from then on. If no name matches, nothing is inserted.
     */
    public void addTask(VisionBoardTask task) {
        for (int i = 0; i < boardTasks.size(); i++) {
            if (boardTasks.get(i).getTaskName().equals(task.getTaskName())) {
                boardTasks.set(i, task);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * A null or empty list is ignored; otherwise all rows are rebound so their avatars can be
     * looked up again.
     */
    public void setFriendsProfileUrl(List<Option> friendsProfileUrl) {
        if (friendsProfileUrl != null && !friendsProfileUrl.isEmpty()) {
            this.friendsProfileUrl = friendsProfileUrl;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves by adjacent swaps, so the items in between shift by one. From 1 to 3, it swaps
        // (1,2) then (2,3), leaving the moved item at 3 and the old items 2 and 3 at 1 and 2.
        int index;
        if (fromPosition < toPosition) {
            for (index = fromPosition; index < toPosition; index++) {
                Collections.swap(boardTasks, index, index + 1);
            }
        } else {
            for (index = fromPosition; index > toPosition; index--) {
                Collections.swap(boardTasks, index, index - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Matches by task id rather than by name, and only the first match is replaced; an unknown id
     * changes nothing.
     */
    public void replaceTask(VisionBoardTask task) {
        for (int i = 0; i < boardTasks.size(); i++) {
            if (boardTasks.get(i).getTaskId() == task.getTaskId()) {
                boardTasks.set(i, task);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Keeps the given list itself, so later moves and replacements act on the caller's list.
     */
    public void setTasks(List<VisionBoardTask> boardTasks) {
        this.boardTasks = boardTasks;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VisionBoardTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new VisionBoardTaskViewHolder(ItemVisionBoardListBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VisionBoardTaskViewHolder holder, int position) {
        // The item is read through the position argument.
        holder.bindView(boardTasks.get(position));
        // Pressing down on the move handle starts a drag; returning false leaves the event for
        // other handlers.
        holder.listBinding.ivMoveTask.setOnTouchListener((v, event) -> {
            if (MotionEventCompat.getActionMasked(event) ==
                    MotionEvent.ACTION_DOWN) {
                interactionListener.onStartDrag(holder);
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return boardTasks.size();
    }

    public class VisionBoardTaskViewHolder extends RecyclerView.ViewHolder {

        private ItemVisionBoardListBinding listBinding;

        public VisionBoardTaskViewHolder(@NonNull ItemVisionBoardListBinding itemView) {
            super(itemView.getRoot());
            listBinding = itemView;
        }

        private void bindView(VisionBoardTask visionBoardTask) {
            // Id 0 means the task has no saved id yet. Such a row gets no row click, hides the
            // avatar and opens straight into edit mode.
            if (visionBoardTask.getTaskId() == 0) {
                listBinding.getRoot().setOnClickListener(null);
                listBinding.civTaskAssignedTo.setVisibility(View.GONE);
                setupEditTask(visionBoardTask);
            } else {
                setupTasks(visionBoardTask);
            }
            // Every bind hides the assign/mark card; it only reappears when a saved task's field
            // gains focus.
            interactionListener.hideAssignMarkCard();
            // Listeners are set again on each bind so that a recycled row acts on the task it now
            // shows.
            bindEditText(visionBoardTask);
            bindCheckBox(visionBoardTask);
        }

        private void bindEditText(VisionBoardTask visionBoardTask) {
            listBinding.etEnterTaskDetail.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // With no text, the action is left unhandled by returning false.
                    if (listBinding.etEnterTaskDetail.getText() == null) {
                        return false;
                    }
                    String text = listBinding.etEnterTaskDetail.getText().toString();
                    // The name is written to the local task before the callback, so
                    // addTask(VisionBoardTask) can later find this row by that name.
                    if (visionBoardTask.getTaskId() == 0) {
                        visionBoardTask.setTaskName(text);
                        interactionListener.addTask(text);
                    } else {
                        // An unchanged name makes no edit call. Otherwise only the name is sent,
                        // with status, friend id and cost passed as null.
                        if (!visionBoardTask.getTaskName().equals(text)) {
                            interactionListener.editTask(visionBoardTask.getTaskId(), text, null, null, null);
                        }
                    }
                    interactionListener.hideKeyBoard();
                    interactionListener.hideAssignMarkCard();
                    listBinding.etEnterTaskDetail.clearFocus();
                    setBackground(null, visionBoardTask);
                    // Returning true consumes the Done action once the keyboard, card, focus and
                    // border have been cleared.
                    return true;
                }
                return false;
            });
            listBinding.etEnterTaskDetail.setOnFocusChangeListener((v, hasFocus) -> {
                // Gaining focus shows the border and delete icon; the assign/mark card appears
                // only for saved tasks.
                if (hasFocus) {
                    setBackground(context.getResources().getDrawable(R.drawable.bg_blue_border_curved_4dp), visionBoardTask);
                    if (visionBoardTask.getTaskId() == 0) {
                        interactionListener.hideAssignMarkCard();
                    } else {
                        interactionListener.showAssignMarkCard(visionBoardTask);
                    }
                } else {
                    setBackground(null, visionBoardTask);
                    interactionListener.hideAssignMarkCard();
                }
            });
        }

        /**
         * A null drawable means display mode: the delete icon is hidden and the background
         * cleared. Any other drawable shows the icon and sets its click handler.
         */
        private void setBackground(Drawable drawable, VisionBoardTask visionBoardTask) {
            if (drawable == null) {
                listBinding.ivDeleteTask.setVisibility(View.GONE);
                listBinding.getRoot().setBackground(null);
            } else {
                listBinding.ivDeleteTask.setVisibility(View.VISIBLE);
                listBinding.ivDeleteTask.setOnClickListener(v -> {
                    if (visionBoardTask.getTaskId() == 0) {
                        // The position is read when the icon is tapped, so it reflects moves made
                        // after binding; unsaved rows are reported by index alone.
                        interactionListener.onItemDeleted(getAdapterPosition());
                    } else {
                        interactionListener.onTaskDeleted(getAdapterPosition(), visionBoardTask.getTaskId());
                    }
                });
                listBinding.getRoot().setBackground(drawable);
            }
        }

        /**
         * Switches this holder into editing in place, without notifying the adapter, and asks the
         * listener to show the keyboard.
         */
        private void setupEditTask(VisionBoardTask visionBoardTask) {
            listBinding.tvTaskDetail.setVisibility(View.GONE);
            listBinding.etEnterTaskDetail.setVisibility(View.VISIBLE);
            listBinding.etEnterTaskDetail.setText(visionBoardTask.getTaskName());
            listBinding.etEnterTaskDetail.requestFocus();
            setBackground(context.getResources().getDrawable(R.drawable.bg_blue_border_curved_4dp), visionBoardTask);
            interactionListener.showKeyBoard();
            listBinding.cbCheckTask.setChecked(visionBoardTask.isChecked());
        }

        private void setupTasks(VisionBoardTask task) {
            listBinding.tvTaskDetail.setVisibility(View.VISIBLE);
            listBinding.etEnterTaskDetail.setVisibility(View.GONE);
            listBinding.tvTaskDetail.setText(task.getTaskName());
            listBinding.cbCheckTask.setChecked(task.isChecked());
            setBackground(null, task);
            // Tapping either the row or its text turns this row into the edit field.
            listBinding.getRoot().setOnClickListener(v -> {
                setupEditTask(task);
            });
            listBinding.tvTaskDetail.setOnClickListener(v -> {
                setupEditTask(task);
            });
            // Without an assigned friend id, the avatar view is hidden.
            if (task.getVisionBoardFriendId() == null) {
                listBinding.civTaskAssignedTo.setVisibility(View.GONE);
                return;
            }
            listBinding.civTaskAssignedTo.setVisibility(View.VISIBLE);
            // The first Option whose id equals the friend id supplies the avatar URL; if none
            // matches, no image load is started.
            for (Option option : friendsProfileUrl) {
                if (option.getId().equals(task.getVisionBoardFriendId())) {
                    Glide.with(context)
                            .load(option.getText())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(listBinding.civTaskAssignedTo);
                    break;
                }
            }

        }

        /**
         * Reads the list at the holder's current adapter position, which can differ from the task
         * captured when the row was bound.
         */
        public VisionBoardTask getCurrentItem() {
            return boardTasks.get(getAdapterPosition());
        }

        private void bindCheckBox(VisionBoardTask visionBoardTask) {
            // The click passes on the task captured at bind time; the adapter itself does not
            // change its checked flag.
            listBinding.cbCheckTask.setOnClickListener(v -> {
                interactionListener.checkTask(visionBoardTask);
            });
        }
    }
}
