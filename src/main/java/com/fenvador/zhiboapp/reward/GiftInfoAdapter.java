/*
 * Backs a list of gift records by turning each GiftSenderInfo into a row. A row shows the sender,
 * time, count, star icon and starlight value, plus either a starlight count or a gift picture. The
 * adapter keeps the list passed to its constructor as its own storage; clearGifts and addGifts
 * change that list in place and then call notifyDataSetChanged so the list redraws. getView uses a
 * view holder: a new row caches its child views in a GiftInfoHolder stored as its tag, and a
 * recycled row reuses that holder, so every bind must reset every field that may have changed.
 */
package com.fenvador.zhiboapp.reward;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.discover.StarUtil;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity;

import java.util.ArrayList;
import java.util.List;

public class GiftInfoAdapter extends BaseAdapter {
    /**
     * Holds the caller's list itself, not a copy, so changes made through clearGifts or addGifts
     * are visible to the caller and the other way round. The constructor substitutes an empty
     * ArrayList for null, so this field is non-null afterwards.
     */
    private List<GiftSenderInfo> gifts;
    private Context context;
    private LayoutInflater inflater;

    public void clearGifts() {
        if (gifts != null) {
            gifts.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * New items are appended after the existing ones; a null argument makes addAll throw a
     * NullPointerException.
     */
    public void addGifts(List<GiftSenderInfo> gifts) {
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    /**
     * Caches one row's child views so a recycled row skips repeated findViewById lookups; it is
     * filled in only by getView.
     */
    public class GiftInfoHolder {
        private RoundedImageView avatarImage;
        private RoundedImageView starImage;
        private TextView numText;
        private TextView timeText;
        private TextView senderNameText;
        private TextView starlightValueText;

        private RoundedImageView typeImage;
        private LinearLayout starlightLayout;
        private TextView starlightNumText;

        public RoundedImageView getStarImage() {
            return starImage;
        }

        public void setStarImage(RoundedImageView starImage) {
            this.starImage = starImage;
        }

        public RoundedImageView getAvatarImage() {
            return avatarImage;
        }

        public void setAvatarImage(RoundedImageView avatarImage) {
            this.avatarImage = avatarImage;
        }

        public TextView getNumText() {
            return numText;
        }

        public void setNumText(TextView numText) {
            this.numText = numText;
        }

        public TextView getSenderNameText() {
            return senderNameText;
        }

        public void setSenderNameText(TextView senderNameText) {
            this.senderNameText = senderNameText;
        }

        public TextView getTimeText() {
            return timeText;
        }

        public void setTimeText(TextView timeText) {
            this.timeText = timeText;
        }

        public TextView getStarlightValueText() {
            return starlightValueText;
        }

        public void setStarlightValueText(TextView starlightValueText) {
            this.starlightValueText = starlightValueText;
        }

        public TextView getStarlightNumText() {
            return starlightNumText;
        }

        public void setStarlightNumText(TextView starlightNumText) {
            this.starlightNumText = starlightNumText;
        }

        public RoundedImageView getTypeImage() {
            return typeImage;
        }

        public void setTypeImage(RoundedImageView typeImage) {
            this.typeImage = typeImage;
        }

        public LinearLayout getStarlightLayout() {
            return starlightLayout;
        }

        public void setStarlightLayout(LinearLayout starlightLayout) {
            this.starlightLayout = starlightLayout;
        }


    }

    public GiftInfoAdapter(Context context, List<GiftSenderInfo> gifts) {
        this.context = context;
        if (gifts == null) {
            this.gifts = new ArrayList<>();
        } else {
            this.gifts = gifts;
        }
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        if (gifts == null) {
            return 0;
        }
        return gifts.size();
    }

    @Override
    public Object getItem(int position) {
        if (gifts == null) {
            return 0;
        }
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list is cleared or changed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftInfoHolder holder = null;
        View counterView = null;

        // The cast holds because getItem returns a list element whenever gifts is non-null, which
        // the constructor guarantees.
        final GiftSenderInfo sender = (GiftSenderInfo) this.getItem(position);
        if (convertView == null) {
            holder = new GiftInfoHolder();
            // The row is inflated without a parent, then its holder is filled once and stored as
            // the row's tag.
            counterView = inflater.inflate(R.layout.gift_info_item, null);
            holder.setSenderNameText((TextView) counterView.findViewById(R.id.gift_sender_name));
            holder.setTimeText((TextView) counterView.findViewById(R.id.send_gift_time));
            holder.setNumText((TextView) counterView.findViewById(R.id.send_gift_num));
            holder.setStarlightValueText((TextView) counterView.findViewById(R.id.star_light_value));

            holder.setAvatarImage((RoundedImageView) counterView.findViewById(R.id.gift_sender_image));
            holder.setStarImage((RoundedImageView) counterView.findViewById(R.id.gift_sender_star));
            holder.setTypeImage((RoundedImageView) counterView.findViewById(R.id.send_gift_type));
            holder.setStarlightLayout((LinearLayout) counterView.findViewById(R.id.layout_starlight));
            holder.setStarlightNumText((TextView) counterView.findViewById(R.id.txt_starlight_num));
            counterView.setTag(holder);
        } else {
            counterView = convertView;
            // A recycled row was created by an earlier getView call, so its tag is always a
            // GiftInfoHolder.
            holder = (GiftInfoHolder) convertView.getTag();
        }
        holder.getSenderNameText().setText(sender.fromUserName);
        holder.getTimeText().setText(sender.sendTime);
        // For a giftCount of 3 the text reads "x  3个", with two spaces after the x.
        holder.getNumText().setText("x  " + sender.giftCount + "个");
        holder.getAvatarImage().loadImage(sender.fromUserAvatarUrl);
        // A new listener is set on every bind so that a recycled row opens the sender it now
        // shows; sender is final so the anonymous class can capture it.
        holder.getAvatarImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // The profile screen receives the sender's id as a string under "uid".
                b.putString("uid", String.valueOf(sender.fromUserId));
                PersonalIndexActivity.Companion.start(context, b);
            }
        });
        StarUtil.setStarIconWeakly(holder.getStarImage(), sender.redHostFlag, sender.starIconFlag);
        // For a star value of 10 this reads "+  10星光值".
        holder.getStarlightValueText().setText("+  " + sender.star + "星光值");
        // Both branches set the visibility of both the starlight layout and the type image,
        // because a recycled row may still show the other one. A giftType of 1 shows ticketStar in
        // the starlight layout; any other value shows the picture from giftPicUrl.
        if (sender.giftType == 1) {
            holder.getStarlightLayout().setVisibility(View.VISIBLE);
            holder.getTypeImage().setVisibility(View.GONE);
            holder.getStarlightNumText().setText(sender.ticketStar + "");
        } else {
            holder.getStarlightLayout().setVisibility(View.GONE);
            holder.getTypeImage().setVisibility(View.VISIBLE);
            holder.getTypeImage().loadImage(sender.giftPicUrl);
        }
        return counterView;
    }
}
