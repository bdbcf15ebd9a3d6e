/*
 * Shows a list of dashboard options as cards through view binding, each with a title, an
 * explainer, an inner title, an inner explainer and an icon. Clicking a card's open view calls one
 * of four listener methods chosen by the position the card was bound at: 0 opens budget settings,
 * 1 money brain, 2 community and 3 vision board. Any other position does nothing, so the order of
 * the list must match this mapping.
 */
package com.alveren.android.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.databinding.DashboardOnboardingItemBinding;
import com.alveren.core.custom.views.TextView;

import java.util.List;

public class DashboardOptionAdapter extends RecyclerView.Adapter<DashboardOptionAdapter.Holder> {

	public interface OpenFragmentListener {
		void openBudgetSettings();

		void openMoneyBrain();

		void openCommunity();

		void openVisionBoard();
	}

	/**
	 * Holds one card's texts and its icon; all values are set in the constructor and only read
	 * afterward.
	 */
	public static class DashboardOption {
		private String cardTitle;
		private String cardExplainer;
		private String innerCardTitle;
		private String innerCardExplainer;
		/**
		 * A drawable resource id, passed to setImageResource when the card is bound.
		 */
		private int icon;

		public DashboardOption(String cardTitle, String cardExplainer, String innerCardTitle, String innerCardExplainer, int icon) {
			this.icon = icon;
			this.cardExplainer = cardExplainer;
			this.cardTitle = cardTitle;
			this.innerCardTitle = innerCardTitle;
			this.innerCardExplainer = innerCardExplainer;
		}

		public String getCardExplainer() {
			return cardExplainer;
		}

		public String getCardTitle() {
			return cardTitle;
		}

		public int getIcon() {
			return icon;
		}

		public String getInnerCardExplainer() {
			return innerCardExplainer;
		}

		public String getInnerCardTitle() {
			return innerCardTitle;
		}
	}

	public DashboardOptionAdapter(List<DashboardOption> dashboardOptions, OpenFragmentListener listener) {
		this.dashboardOptions = dashboardOptions;
		this.listener = listener;
	}

	public class Holder extends RecyclerView.ViewHolder {
		public Holder(@NonNull DashboardOnboardingItemBinding dashboardOnboardingItemBinding) {
			super((dashboardOnboardingItemBinding).getRoot());
			itemBinding = dashboardOnboardingItemBinding;
		}

		public CardView openScreen;
		public TextView cardTitle;
		public TextView cardExplainer;
		public TextView innerCardTitle;
		public TextView innerCardExplainer;
		public ImageView icon;
		/**
		 * All views are reached through this binding in onBindViewHolder.
		 */
		private final DashboardOnboardingItemBinding itemBinding;

	}

	private List<DashboardOption> dashboardOptions;

	private OpenFragmentListener listener;

	/**
	 * Throws if i is outside the list, just like List.get.
	 */
	public DashboardOption getCurrentItem(int i) {
		return dashboardOptions.get(i);
	}

	@Override
	public int getItemCount() {
		return dashboardOptions.size();
	}

	@Override
	public void onBindViewHolder(@NonNull Holder holder, final int i) {
		DashboardOption dashboardOption = getCurrentItem(i);
		holder.itemBinding.tvCardTitle.setText(dashboardOption.getCardTitle());
		holder.itemBinding.tvInnerCardTitle.setText(dashboardOption.getInnerCardTitle());
		holder.itemBinding.tvInnerCardDetails.setText(dashboardOption.getInnerCardExplainer());
		holder.itemBinding.tvCardDetails.setText(dashboardOption.getCardExplainer());
		holder.itemBinding.ivCardIcon.setImageResource(dashboardOption.getIcon());

		// The lambda captures i as it was at bind time, so the listener chosen depends on the
		// position at the last bind, not at the time of the click.
		holder.itemBinding.cvOpenScreen.setOnClickListener(v -> {
			switch (i) {
				case 0:
					listener.openBudgetSettings();
					break;
				case 1:
					listener.openMoneyBrain();
					break;
				case 2:
					listener.openCommunity();
					break;
				case 3:
					listener.openVisionBoard();
					break;
				default:
					break;
			}
		});
	}

	@NonNull
	@Override
	public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because RecyclerView attaches the root view itself.
		DashboardOnboardingItemBinding dashboardOnboardingItemBinding = DashboardOnboardingItemBinding.inflate(inflater, parent, false);
		return new Holder(dashboardOnboardingItemBinding);
	}
}
