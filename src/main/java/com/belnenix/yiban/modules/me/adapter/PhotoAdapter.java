/*
 * Feeds a grid with an entry cell first, followed by at most seven photo cells. getCount and
 * isMoreItem decide how many cells there are and which one is the more cell. getView picks each
 * cell's image from its position and the type style. One shared click listener reads the cell's
 * position back from the image view's id, then opens the full list, previews a photo, opens the
 * gallery, or requests a status through UserActionPresenter. A non-empty tip message blocks
 * opening photos and offers a dialog that leads to the current user's profile instead. photos may
 * be null, and then only the entry cell shows.
 */
package com.belnenix.yiban.modules.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.event.SelectedPhotos;
import com.belnenix.yiban.modules.user.presenter.UserActionPresenter;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ImagePreviewLauncher;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.widget.ProportionImageView;

import java.util.List;

import yiban.yiban1314.com.lib.widge.RoundAngleFrameLayout;

public class PhotoAdapter extends BaseAdapter {

    private Context context;
    private List<PhotoInfo> photos;
    /**
     * When true, the entry cell shows upload images and opens the gallery; when false it shows
     * prompt images and calls UserActionPresenter.
     */
    private boolean invite;
    /**
     * When non-empty, showTipIfNeeded shows this text and blocks viewing photos.
     */
    private String tipMessage;
    /**
     * Passed unchanged to ActivityNavigator.openImage when the full list is opened.
     */
    private String source;
    /**
     * Passed to UserActionPresenter.requestStatus when the non-invite entry cell is tapped.
     */
    private int targetIndex;
    private int type;   // display style, 1 to 4
    private PhotoPicker uploadCallback;

    /**
     * Replaced with a new instance on each tap of the non-invite entry cell.
     */
    private UserActionPresenter profileFragment;

    public PhotoAdapter(List<PhotoInfo> photos, Context context, boolean invite, String source, int type) {
        this.photos = photos;
        this.context = context;
        this.invite = invite;
        this.source = source;
        this.type = type;
    }

    public void setTargetIndex(int targetIndex) {
        this.targetIndex = targetIndex;
    }

    public void setUploadCallback(PhotoPicker uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    public void setPhotos(List<PhotoInfo> photos) {
        this.photos = photos;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
    	// A null list gives 1 cell, the entry only; 3 photos give 4 cells; 10 photos give 8, the
    	// entry plus seven photo cells.
    	if (photos == null) {
    		return 1;
    	} else if (photos.size() > 7) {
    		return 8;
    	} else {
            return photos.size() + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square_img1, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // the first cell is the upload / invite entry, photos follow it
        if (position == 0) {
        	holder.raf_img.setRaius(0);
        	if (invite) {
        		// The invite count is read from ConfigStore under photo_invite, defaulting to 0; a
        		// positive count shows the unread marker and a label carrying that number.
        		if (ConfigStore.getInt2("photo_invite", 0) > 0) {
    	    		holder.ivUnread.setVisibility(View.VISIBLE);
    	    		holder.tvNum.setVisibility(View.VISIBLE);
    	    		holder.tvNum.setText(ConfigStore.getInt2("photo_invite", 0) + "人邀请你上传");
    	    		// Types 1 and 2 share one add icon and types 3 and 4 share another; any other
    	    		// type sets no image here.
    	    		switch (type) {
    	    			case 1:
    	    			case 2:
    	    				holder.img.setImageResource(R.mipmap.ic_add_2);
    	    				break;
    	    			case 3:
    	    			case 4:
    	    				holder.img.setImageResource(R.mipmap.ic_add_1);
    	    				break;
    	    		}
        		} else {
        			holder.ivUnread.setVisibility(View.GONE);
    	    		holder.tvNum.setVisibility(View.GONE);
    	    		switch (type) {
    	    			case 1:
    	    				holder.img.setImageResource(R.mipmap.formal_upload_photos);
    	    				break;
    	    			case 2:
    	    				holder.img.setImageResource(R.mipmap.ic_formal_upload_pic);
    	    				break;
    	    			case 3:
    	    			case 4:
    	    				holder.img.setImageResource(R.mipmap.formal_upload_pic);
    	    				break;
    	    		}
    	    	}
        	} else {
				// Without invite, the entry cell shows a different prompt image for each of the
				// four types.
				switch (type) {
					case 1:
						holder.img.setImageResource(R.mipmap.ic_add_pic);
						break;
					case 2:
						holder.img.setImageResource(R.mipmap.ic_formal_ask);
						break;
					case 3:
						holder.img.setImageResource(R.mipmap.formal_invite_pic);
						break;
					case 4:
						holder.img.setImageResource(R.mipmap.ic_formal_four_invite_upload_photo);
						break;
				}
			}
        } else {
        	// Photo cells are offset by one because position 0 is the entry cell, so position 1
        	// shows photos.get(0); only type 1 also calls setRaius(0).
        	switch (type) {
	    		case 1:
	    			holder.raf_img.setRaius(0);
	    			ImageLoaderHelper.displayImage2(holder.img, photos.get(position - 1).getUrl());
	    			break;
	    		case 2:
	    			ImageLoaderHelper.displayImage2(holder.img, photos.get(position - 1).getUrl());
	    			break;
	    		case 3:
	    		case 4:
	    			ImageLoaderHelper.displayImage2(holder.img, photos.get(position - 1).getUrl());
	    			break;
	    	}
    		// Hidden here because a recycled view that was once the entry cell may still show
    		// them.
    		holder.ivUnread.setVisibility(View.GONE);
    		holder.tvNum.setVisibility(View.GONE);
        }
        
        // With eight cells, the last one (position 7) still shows photos.get(6) and adds the tvAll
        // overlay on top of it.
        if (isMoreItem(position)) {
        	switch (type) {
	    		case 2:
	    			FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
		                    FrameLayout.LayoutParams.WRAP_CONTENT);
		            fl.gravity = Gravity.CENTER;
		    		holder.tvAll.setLayoutParams(fl);
	    			break;
	    		case 3:
	    			// Type 3 gives the overlay the round_10_c_7500 background, while type 2
	    			// stretches it to full width and centers it.
	    			holder.tvAll.setBackground(context.getResources().getDrawable(R.drawable.round_10_c_7500));
	    			break;
	    	}
        	holder.tvAll.setVisibility(View.VISIBLE);
		} else {
            holder.tvAll.setVisibility(View.GONE);
		}
        // The position is stored as the image's view id so the shared itemClickListener can tell
        // which cell was tapped.
        holder.img.setId(position);
        holder.img.setOnClickListener(itemClickListener);
        return convertView;
    }
    
    /**
     * The tourist-login and entry-status checks can stop a tap first; after them come the more
     * cell, then photo cells, then the entry cell.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (AuthGuard.checkTouristLogin(context, true))
				return;
			if (!AuthGuard.checkEnterStatus(context))
				return;
			int id = v.getId();
			// The more cell is tested before the photo branch because its id is also non-zero.
			if (isMoreItem(id)) {
				if (showTipIfNeeded()) {
	                // The whole list is posted as a SelectedPhotos event, then the image screen
	                // opens with source and invite.
	                BaseUtils.postEvent(new SelectedPhotos(photos));
	                ActivityNavigator.openImage(context, source, invite);
	            }
			} else if (v.getId() != 0) {
				if (showTipIfNeeded()) {
	                // The preview starts at id - 1, the photo index for that cell; tapping
	                // position 3 starts at photos index 2.
	                ImagePreviewLauncher.previewImages(context, photos, id - 1, invite);
	            }
			} else if (invite) {
				// uploadCallback must be set before the invite entry cell is tapped.
				uploadCallback.openGalleryMuti(9);
			} else {
        		profileFragment = new UserActionPresenter();
        		profileFragment.requestStatus(targetIndex);
			}
		}
    };

    /**
     * Returns true when no tip is set, letting the caller proceed. Otherwise it shows the tip
     * dialog, whose confirm opens the current user's profile, and returns false.
     */
    private boolean showTipIfNeeded() {
        if (!TextUtils.isEmpty(tipMessage)) {
            DialogUtils2.showTipDialog(context, R.string.tip, tipMessage, R.string.go_to_upload, R.string.cancel,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.openUserInfo(context, UserPrefs.getUserId());
                        }
                    });
            return false;
        } else {
            return true;
        }
    }

    // with more than seven photos the last cell opens the full list
    private boolean isMoreItem(int position) {
        // With 10 photos getCount is 8, so only position 7 qualifies; with seven or fewer photos
        // no cell is the more cell.
        return photos != null && photos.size() > 7 && position == getCount() - 1;
    }

    /**
     * ButterKnife fills these fields from the cell layout's ids when the constructor runs.
     */
    static class ViewHolder {
        @BindView(R.id.piv_img) ProportionImageView img;
        @BindView(R.id.raf_img) RoundAngleFrameLayout raf_img;
        @BindView(R.id.iv_unread) ImageView ivUnread;
        @BindView(R.id.tv_all) TextView tvAll;
        @BindView(R.id.tv_num) TextView tvNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
