/*
 * Audio permission step, titled as step five. It shows an info text with yes and no buttons whose
 * texts come from env. Yes requests RECORD_AUDIO on API 23 and above and moves to MicCheckFragment
 * once it is granted; below API 23 it moves on at once. A denial that still allows a rationale
 * shows a dialog that leads to the app's system settings.
 */
package com.evmeria.hah.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evmeria.hah.R;
import com.evmeria.hah.utils.FontManager;

public class CameraCheckFragment extends CoreFragment {

	private TextView infoText;
	private Button btnYes, btnNo;

	/**
	 * Same value as CallbackFragment's code of that name; here it tags the single RECORD_AUDIO
	 * request.
	 */
	public static final int REQUEST_PERMISSION_AUDIO_CHECK = 1340;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_camera_check, container, false);
		// The title and every visible text come from env; font is applied to both buttons and the
		// info text.
		changeTitle(env.appStepFiveTitle);

		btnNo = (Button) v.findViewById(R.id.btnNo);
		btnYes = (Button) v.findViewById(R.id.btnYes);
		infoText = (TextView) v.findViewById(R.id.tvInfo);

		btnNo.setTypeface(font);
		btnYes.setTypeface(font);

		btnNo.setText(env.appCameraCheckButtonNo);
		btnYes.setText(env.appCameraCheckButtonYes);
		infoText.setText(env.appCameraCheckInfo);
		infoText.setTypeface(font);

		// Runs after the lookups because the listeners dereference btnNo and btnYes.
		setListeners();

		return v;
	}

	public void setListeners() {
		// No only shows a long toast and leaves the user on this screen.
		btnNo.setOnClickListener(view -> Toast.makeText(getActivity(), env.appCameraCheckToastNo, Toast.LENGTH_LONG).show());

		btnYes.setOnClickListener(view -> {
			try {
				// From API 23, moving on waits for the permission result; below that, permissions
				// are granted at install, so the flow proceeds directly.
				if (shouldAskPermission()) {
					String[] permissions = { Manifest.permission.RECORD_AUDIO };
					requestPermissions(permissions, REQUEST_PERMISSION_AUDIO_CHECK);
				} else {
					replaceFragment(new MicCheckFragment(), true, true);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the return from the system settings page.
		hideBottomBar();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case REQUEST_PERMISSION_AUDIO_CHECK:
				// An interrupted request delivers empty results
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Only the first result is checked, matching the single RECORD_AUDIO entry
					// requested.
					replaceFragment(new MicCheckFragment(), true, true);
				} else {
					// On denial, the dialog shows only if the system still allows a rationale for
					// RECORD_AUDIO; after a permanent denial, shouldShowRequestPermissionRationale
					// returns false and nothing is shown.
					boolean shouldShowPermissionRationale = false;
					for (int i = 0, len = permissions.length; i < len; i++) {
						String permission = permissions[i];
						if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
							boolean showRationale = shouldShowRequestPermissionRationale(permission);
							if (showRationale) {
								if (permission.equals(Manifest.permission.RECORD_AUDIO)){
									shouldShowPermissionRationale = true;
								}
							}
						}
					}
					if (shouldShowPermissionRationale) {
						String message = getResources().getString(R.string.turn_on_camera);
						showSettingsDialog(message);
					}
				}
				break;
		}
	}

	/**
	 * Same settings dialog as in CallbackFragment but left cancelable, so the user can dismiss it
	 * without opening settings.
	 */
	public void showSettingsDialog(String message){
		final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme).create();
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View dialogLayout = inflater.inflate(R.layout.dialog_settings, null);
		FontManager.setContainerTypeface(dialogLayout, font);

		TextView dialogTitle = (TextView) dialogLayout.findViewById(R.id.dialog_title);
		TextView dialogDescription = (TextView) dialogLayout.findViewById(R.id.dialog_description);
		TextView positiveButton = (TextView) dialogLayout.findViewById(R.id.positive_button);

		dialogTitle.setText(getResources().getString(R.string.goto_settings));
		dialogDescription.setText(message);
		positiveButton.setText(getResources().getString(R.string.ok));
		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
						Uri.fromParts("package", getActivity().getPackageName(), null));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		dialog.setView(dialogLayout);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialog.show();
	}

	/**
	 * True from API 23, the first level with runtime permission requests.
	 */
	private boolean shouldAskPermission() {
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
	}
}
