/*
 * Shows saved payment cards, one data-bound row per card. Each row gets its card and the shared
 * click listener through the binding, and the layout's binding attributes call the two static
 * binding adapters to format the brand, expiry and masked number. The row whose default flag is
 * "1" has its radio button checked. swapData refills the list the adapter was built with, so the
 * caller's list object changes too.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.databinding.ItemPaymentCardBinding;
import com.alveren.android.models.PaymentCard;
import com.alveren.core.custom.views.TextView;

import java.util.List;

public class PaymentCardAdapter extends RecyclerView.Adapter<PaymentCardAdapter.PaymentCardViewHolder> {

    private List<PaymentCard> cardList;
    private Context context;
    private ClickListener listener;

    public PaymentCardAdapter(Context context, List<PaymentCard> cardList, ClickListener listener) {
        this.context = context;
        this.cardList = cardList;
        this.listener = listener;
    }

    @BindingAdapter({"cardType", "cardExpiryMonth", "cardExpiryYear"})
    public static void setCardBrandAndExpiry(TextView textView, String type, String month, String year) {
        // For type "T", month "M" and year "Y" this yields "T - Exp M/Y"; a null type, month or
        // year throws NullPointerException.
        textView.setText(type.concat(" - Exp ").concat(month).concat("/").concat(year));
    }

    @BindingAdapter({"cardBin", "cardLast4"})
    public static void setCardNumber(TextView textView, String first6, String last4) {
        // Keeps the first four characters of the BIN, then five asterisks, then the last four, so
        // "123456" and "9876" give "1234*****9876"; a BIN shorter than four characters makes
        // substring throw.
        textView.setText(first6.substring(0, 4).concat("*****").concat(last4));
    }

    @NonNull
    @Override
    public PaymentCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentCardViewHolder(ItemPaymentCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Clears and refills the existing list rather than replacing the reference, then redraws every
     * row.
     */
    public void swapData(List<PaymentCard> list) {
        cardList.clear();
        cardList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentCardViewHolder holder, int position) {
        holder.binding.setCard(cardList.get(position));
        holder.binding.setListener(listener);
        // The default flag is a string: only "1" marks the default card, any other value counts as
        // not default, and a null flag throws.
        boolean isDefaultCard = cardList.get(position).getIsDefault().equals("1");
        holder.binding.rbSelectCard.setChecked(isDefaultCard);
        // the default card cannot be deleted; recycled rows must get the icon back
        holder.binding.ivDeleteCard.setVisibility(isDefaultCard ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    public interface ClickListener {
        void onDeleteClicked(String cardId);
        void onSelectAsDefaultClicked(String cardId);
    }

    public static class PaymentCardViewHolder extends RecyclerView.ViewHolder {

        public ItemPaymentCardBinding binding;

        public PaymentCardViewHolder(@NonNull ItemPaymentCardBinding itemPaymentCardBinding) {
            super(itemPaymentCardBinding.getRoot());
            binding = itemPaymentCardBinding;
        }
    }
}
