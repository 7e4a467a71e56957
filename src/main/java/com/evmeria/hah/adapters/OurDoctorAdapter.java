/*
 * Shows one row per DoctorDetail, with a ButterKnife-bound ViewHolder cached in each row's tag.
 * Each getView call sorts the shared list in place by ascending id before reading the row at the
 * given position. Because the constructor keeps the caller's list object, the caller's list is
 * reordered as well. The "speak" title comes from the Env captured when the adapter is built.
 */
package com.evmeria.hah.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.customviews.RoundImageView;
import com.evmeria.hah.objects.DoctorDetail;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.Vals;

import java.util.Collections;
import java.util.List;

public class OurDoctorAdapter extends BaseAdapter{

	String languages;
	Context context;
	List<DoctorDetail> list;
	Typeface tf;
	Env env;


	public OurDoctorAdapter(Context context, List<DoctorDetail> list, Typeface tf) {
		this.context = context;
		this.list = list;
		this.tf = tf;
		this.env = EnvUtil.getInstance();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public DoctorDetail getItem(int position) {
		// Returns null only for an empty list; for a non-empty list, an out-of-range position
		// throws from the list.
		if (getCount() > 0) {
			return list.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_our_doctor, parent, false);
			holder = new ViewHolder(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Sorting calls getId().compareTo on every pair, so each doctor needs a non-null id.
		Collections.sort(list, (d1, d2) -> d1.getId().compareTo(d2.getId()));

		holder.doctorName.setText(list.get(position).getFirstName()+" "+list.get(position).getLastName());
		holder.doctorName.setTypeface(tf);
		holder.doctorField.setText(list.get(position).getArea());
		holder.doctorField.setTypeface(tf);
		// Languages are joined with ", ", e.g. ["English", "Arabic"] gives "English, Arabic". A
		// null language list leaves the text empty.
		String language = "";
		if (list.get(position).getLanguagesSpoken() != null) {
			for (int i = 0; i < list.get(position).getLanguagesSpoken().size(); i++) {
				language += list.get(position).getLanguagesSpoken().get(i);
				if (i != list.get(position).getLanguagesSpoken().size() - 1) {
					language += ", ";
				}
			}
		}

		holder.doctorLanguage.setText(language);
		holder.doctorLanguage.setTypeface(tf);
		holder.shortBio.setText(list.get(position).getBioShort());
		holder.shortBio.setTypeface(tf);
		holder.speakTitle.setText(env.doctorSpeakTitle);
		// A null avatar shows the bundled doctor image; otherwise the avatar and that same image
		// resource are passed to Vals.setImage.
		if (list.get(position).getAvatar() == null) {
			holder.drProfileImage.setImageResource(R.drawable.doctor);
		} else {
			Vals.setImage(context, list.get(position).getAvatar(), R.drawable.doctor, holder.drProfileImage);
		}

		// The tag is set on both new and recycled rows, so later calls can read the holder back
		// from the view.
		convertView.setTag(holder);
		return convertView;
	}

	public class ViewHolder {
		@BindView(R.id.textView_doctorName) TextView doctorName;
		@BindView(R.id.textView_doctorField) TextView doctorField;
		@BindView(R.id.textView_speakTitle) TextView speakTitle;
		@BindView(R.id.textView_doctorLanguage) TextView doctorLanguage;
		@BindView(R.id.textView_shortBio) TextView shortBio;
		@BindView(R.id.imageViewProfile) RoundImageView drProfileImage;

		ViewHolder(View v) {
			ButterKnife.bind(this, v);
		}
	}
}
