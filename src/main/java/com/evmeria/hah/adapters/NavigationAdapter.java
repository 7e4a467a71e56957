/*
 * Builds the rows of the navigation menu list. Each Item with a non-null value becomes a menu row
 * whose icon, and sometimes a tag or switch, is chosen by matching that value, while an Item with
 * a null value becomes a bold sub-header row. Wallet credit and currency are held in fields that
 * setWalletCredit updates before it triggers a redraw. The smart-login row reads and writes a
 * switch state in TinyDB under one of two keys, chosen on each call by isPromoCodeUser from the
 * stored user type.
 */
package com.evmeria.hah.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.biometric.BiometricUtils;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.objects.env.Item;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;

import java.util.List;

public class NavigationAdapter extends ArrayAdapter<Item> {
	/**
	 * Same list object handed to the superclass; getView reads rows from it by position.
	 */
	private List<Item> list;
	private Context context;
	/**
	 * Zero or less keeps the wallet tag hidden; only setWalletCredit changes it.
	 */
	private int walletCredit = 0;
	private boolean emailVerified = true;
	/**
	 * Suffix shown after the credit amount until setWalletCredit supplies another currency.
	 */
	private String currency = "AED";
	private TinyDB tinyDB;

	public NavigationAdapter(Context context, int resource, List<Item> list) {
		super(context, resource, list);
		this.list = list;
		this.context = context;
		tinyDB = TinyDB.getInstance();
	}

	/**
	 * convertView is never reused: every call inflates a fresh layout, so each branch only sets
	 * what differs from the layout's defaults.
	 */
	@Override public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		Item item = this.list.get(position);
		// A null value marks a sub-header row rather than a selectable entry.
		if (item.value != null) {
			view = LayoutInflater.from(getContext()).inflate(R.layout.nav_list_item, parent, false);
			TextView textView = (TextView) view.findViewById(R.id.tv_nav_list_item_title);
			textView.setTypeface(FontManager.getTypeface(this.context, "fonts/AllianzNeo-Condensed.ttf"));
			textView.setText(this.list.get(position).label);

			ImageView iv = (ImageView) view.findViewById(R.id.iv_nav_list_item_icon);
			SwitchCompat switchCompat = view.findViewById(R.id.switch_nav_list_item);
			// Values are matched with exact, case-sensitive equals, and a value matching no branch
			// keeps the layout's default icon.
			if (item.value.equals("edit_profile")) {
				iv.setImageResource(R.drawable.profile_new);
			} else if (item.value.equals("family")) {
				iv.setImageResource(R.drawable.family_new);
			} else if (item.value.equals("subscription")) {
				iv.setImageResource(R.drawable.subscribe_new);
			} else if (item.value.equals("wallet")) {
				iv.setImageResource(R.drawable.wallet_new);
				TextView tvTag = (TextView) view.findViewById(R.id.tv_nav_list_item_tag);
				// The tag is shown only for positive credit, e.g. credit 25 with currency "AED"
				// shows "25 AED".
				if (walletCredit > 0) {
					tvTag.setTextColor(this.context.getResources().getColor(R.color.colorPrimary));
					tvTag.setText(walletCredit + " " + currency);
					tvTag.setTypeface(FontManager.getTypeface(this.context, "fonts/AllianzNeo-Condensed.ttf"));
					tvTag.setVisibility(View.VISIBLE);
				} else {
					if (tvTag.getVisibility() == View.VISIBLE)
						tvTag.setVisibility(View.GONE);
				}
			} else if (item.value.equals("payment_details")) {
				iv.setImageResource(R.drawable.payment_new);
			} else if (item.value.equals("password")) {
				iv.setImageResource(R.drawable.pwd_new);
			} else if (item.value.equals("language")) {
				iv.setImageResource(R.drawable.ic_language);

				// The locale code defaults to "en" and is compared case-insensitively, so any code
				// other than "ar" or "fr" shows the English label.
				String userLocale = TinyDB.getInstance().getString("user_locale", "en");
				TextView tvTag = (TextView) view.findViewById(R.id.tv_nav_list_item_tag);

				if (userLocale.equalsIgnoreCase("ar")) {
					tvTag.setText("العربية");
				} else if(userLocale.equalsIgnoreCase("fr")) {
					tvTag.setText("French");
				} else tvTag.setText("English");

				tvTag.setTypeface(FontManager.getTypeface(this.context, "fonts/AllianzNeo-Condensed.ttf"));
				tvTag.setVisibility(View.VISIBLE);
			} else if (item.value.equals("get_free_credits")) {
				iv.setImageResource(R.drawable.freecredit_new);
			} else if (item.value.equals("patient_support")) {
				iv.setImageResource(R.drawable.patientsupport_new);
			} else if (item.value.equals("terms_and_conditions")) {
				iv.setImageResource(R.drawable.tc_new);
			} else if (item.value.equals("data_privacy")) {
				iv.setImageResource(R.drawable.data_new);
			} else if (item.value.equals("informed_consent")) {
				iv.setImageResource(R.drawable.ic_inform_consent);
			} else if (item.value.equals("patient_charter")) {
				iv.setImageResource(R.drawable.ic_patient_charter);
			} else if (item.value.equals("disclaimer")) {
				iv.setImageResource(R.drawable.ic_disclaimer);
			} else if (item.value.equals("logout")) {
				iv.setImageResource(R.drawable.logout_new);
			} else if (item.value.equals("upload_documents")) {
				iv.setImageResource(R.drawable.upload_documents);
			} else if (item.value.equals("delete")) {
				iv.setImageResource(R.drawable.delete_icon);
			} else if (item.value.equals("enable_smart_login")) {
				iv.setImageResource(R.drawable.ic_fingerprint);
				iv.setColorFilter(this.context.getResources().getColor(R.color.teal));

				// On this row the switch takes the place of the trailing arrow.
				switchCompat.setVisibility(View.VISIBLE);
				view.findViewById(R.id.iv_nav_list_item_arrow).setVisibility(View.GONE);

				// Promo-code users and other users keep separate saved states. The checked state
				// is set before the listener is attached, so restoring it writes nothing back.
				if (isPromoCodeUser()) {
					if (tinyDB != null && tinyDB.getBoolean("smart_login_promo_enabled")) {
						switchCompat.setChecked(true);
					} else {
						switchCompat.setChecked(false);
					}
				} else {
					if (tinyDB != null && tinyDB.getBoolean("smart_login_opus_enabled")) {
						switchCompat.setChecked(true);
					} else {
						switchCompat.setChecked(false);
					}
				}

				// Checking the switch saves true only when a fingerprint is available, then asks
				// the hosting main activity for a smart-login token. Unchecking the switch saves
				// false under the current user type's key.
				switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
					if (isChecked) {
						boolean isFingerprintAvailable = BiometricUtils.isFingerprintAvailable(context);
						if (isFingerprintAvailable) {
							if (isPromoCodeUser()) {
								tinyDB.putBoolean("smart_login_promo_enabled", true);
							} else {
								tinyDB.putBoolean("smart_login_opus_enabled", true);
							}

							if (context instanceof HAHMainActivity)
								((HAHMainActivity) context).getSmartLoginToken();
						} else {
							// With no Env loaded, a fixed English message is shown instead of the
							// configured text.
							Env env1 = EnvUtil.getEnv(context);
							if (env1 != null)
								Vals.serverErrorDialog(context, env1.appSmartLoginNoFingerprintEnrolled);
							else
								Vals.serverErrorDialog(context, "Enroll a fingerprint first in your device to use smart login.");

							if (isPromoCodeUser()) {
								tinyDB.putBoolean("smart_login_promo_enabled", false);
							} else {
								tinyDB.putBoolean("smart_login_opus_enabled", false);
							}
							// Unchecking here fires this listener again with isChecked false,
							// which writes the same false value once more.
							switchCompat.setChecked(false);
						}
					} else {
						if (isPromoCodeUser()) {
							tinyDB.putBoolean("smart_login_promo_enabled", false);
						} else {
							tinyDB.putBoolean("smart_login_opus_enabled", false);
						}
					}
				});
			} else if (item.value.equals("report")) {
				iv.setImageResource(R.drawable.lab_reports_icon);
			}
		} else {
			// Header rows use the bold font face and carry no icon.
			view = LayoutInflater.from(getContext()).inflate(R.layout.nav_list_item_header, parent, false);
			TextView textView = (TextView) view.findViewById(R.id.tv_nav_list_item_title);
			textView.setTypeface(FontManager.getTypeface(this.context, "fonts/AllianzNeo-CondensedBold.ttf"));
			textView.setText(this.list.get(position).label);
		}

		try {
			// Short-circuit evaluation keeps position + 1 from being read on the last row.
			// Example: for [Header, A, B, Header2, C], A keeps its separator, B hides it because
			// Header2 follows, and C hides it because it is last.
			if (position == list.size() - 1 || list.get(position + 1).value == null) {
				// In case that the next item is a sub-header or the current item is the last item in the list, hide the separator
				View separator = view.findViewById(R.id.nav_list_view_separator);
				separator.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			// An exception here, such as from a layout without the separator view, is printed and
			// the row is still returned.
			e.printStackTrace();
		}

		return view;
	}

	/**
	 * notifyDataSetChanged makes the list rebuild its visible rows, so the wallet tag picks up the
	 * new amount.
	 */
	public void setWalletCredit(int credit, String currency) {
		this.walletCredit = credit;
		this.currency = currency;
		this.notifyDataSetChanged();
	}

	public void setEmailVerified(boolean verified) {
	}

	/**
	 * Reads the stored user type on every call; a missing value defaults to the empty string and
	 * so gives false.
	 */
	public boolean isPromoCodeUser() {
		String userType = TinyDB.getInstance().getString("user_type", "");
		if (userType.equalsIgnoreCase("promo_code_user")) {
			return true;
		} else {
			return false;
		}
	}
}
