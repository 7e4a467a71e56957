/*
 * Screen shown for an incoming call: it displays the caller's bio and avatar and offers accept and
 * reject buttons. Microphone and camera permissions are requested as soon as the view is built,
 * with Bluetooth connect added from API 31. An accept tap is routed by the host type (CallActivity
 * or VideoCallingBaseActivity) and by network state, either to Vals.CM or to the activity's own
 * acceptCall. The hosting activity feeds state in through setDoctorBio, connected and ringing. A
 * fully granted permission result can also accept the call if the activity had already marked it
 * accepted.
 */
package com.evmeria.hah.fragments;

import android.Manifest;
import android.content.DialogInterface;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.CallActivity;
import com.evmeria.hah.customviews.RoundImageView;
import com.evmeria.hah.objects.DoctorBio;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;
import com.evmeria.hah.video_calling.VideoCallingBaseActivity;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

public class CallbackFragment extends CoreFragment{

    public static final int REQUEST_PERMISSION_CAMERA = 1337;
    public static final int REQUEST_PERMISSION_STORAGE = 1338;
    public static final int REQUEST_PERMISSION_CAMERA_CHECK = 1339;
    /**
     * Sent with both permission sets in checkPermissions and matched in
     * onRequestPermissionsResult; CameraCheckFragment uses the same value under the same name.
     */
    public static final int REQUEST_PERMISSION_AUDIO_CHECK = 1340;

    @BindView(R.id.tv_callback_dr_name)
    TextView tvName;

    @BindView(R.id.tv_callback_dr_bio)
    TextView tvBio;

    @BindView(R.id.iv_callback_dr_avatar)
    RoundImageView ivAvatar;

    @BindView(R.id.tv_callback_dr_name_bio_short)
    TextView tvNameBioShort;

    @BindView(R.id.tv_callback_dr_bio_short)
    TextView tvBioShort;

    @BindView(R.id.iv_callback_dr_avatar_bio_short)
    RoundImageView ivAvatarBioShort;

    @BindView(R.id.tv_callback_dr_bio_read_more)
    TextView tvReadMore;

    @BindView(R.id.tv_callback_dr_bio_close)
    TextView tvClose;

    @BindView(R.id.ll_callback_dr_bio_short)
    LinearLayout llBioShort;

    @BindView(R.id.ll_callback_dr_bio_long)
    LinearLayout llBioLong;

    private DoctorBio doctorBio;
    /**
     * Set through connected(boolean); when false, the CallActivity accept path calls the
     * activity's acceptCall instead of Vals.CM.
     */
    private boolean connected;

    /**
     * Copied from the hosting activity in onCreateView; when true, a fully granted permission
     * result accepts the call at once.
     */
    public Boolean isCallAccepted = false;
    Boolean writeAccepted = false;

    /**
     * Grant outcome keyed by position in grantResults; any false value among the entries triggers
     * the settings dialog.
     */
    HashMap<Integer, Boolean> permissionsGranted = new HashMap<>();
    /**
     * permissionsFor is requested below API 31, and permissions, which adds BLUETOOTH_CONNECT,
     * from API 31 on, where that permission is granted at runtime.
     */
    String[] permissionsFor = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.BLUETOOTH_CONNECT};

    private boolean isCallAcceptedAlready;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_callback, container, false);
        ButterKnife.bind(this, v);
        FontManager.setContainerTypeface(v, font);
        // The request goes out before the user taps anything; its outcome arrives in
        // onRequestPermissionsResult.
        checkPermissions();
        // Read once per view creation, so later changes to the activity's flag are not seen here.
        if (requireActivity() instanceof CallActivity) {
            isCallAccepted = ((CallActivity) requireActivity()).isCallAcceptedAlready;
        } else if (requireActivity() instanceof VideoCallingBaseActivity) {
            isCallAccepted = ((VideoCallingBaseActivity) requireActivity()).isCallAcceptedAlready;
        }

        v.findViewById(R.id.btn_callback_accept).setOnClickListener(view -> {
            PackageManager pm = requireContext().getPackageManager();
            // On API 31 and above the whole accept flow is gated on BLUETOOTH_CONNECT; without it
            // the tap only re-requests permissions.
            if (Build.VERSION.SDK_INT >= 31) {


                if (pm.checkPermission(Manifest.permission.BLUETOOTH_CONNECT, requireContext().getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                    logAnalyticsEvent();
                    if (requireActivity() instanceof CallActivity) {
                        showProgress();
                        // With no Vals.CM or no connected signal, the activity's acceptCall is
                        // tried; exceptions from it are only printed.
                        if (Vals.CM == null || !connected) {
                            Toast.makeText(getContext(), "Connecting", Toast.LENGTH_SHORT).show();
                            try {
                                HashMap<String,Object> map = new HashMap<>();
                                // The property value tells the two accept routes apart: suffix 2
                                // for the activity route, suffix 1 for the Vals.CM route.
                                map.put("CALLBACK-TEST","ACCEPT-CallbackScreen-2");
                                AnalyticsEvents.postToAnalyticsWithProperty("CALLBACK-TEST",map);
                                ((CallActivity) requireActivity()).acceptCall();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (NetworkConnection.isOnline(getContext())) {
                            HashMap<String,Object> map = new HashMap<>();
                            map.put("CALLBACK-TEST","ACCEPT-CallbackScreen-1");
                            AnalyticsEvents.postToAnalyticsWithProperty("CALLBACK-TEST",map);
                            Vals.CM.acceptCall();
                        } else {
                            hideProgress();
                            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                        }
                    } else if (requireActivity() instanceof VideoCallingBaseActivity) {
                        ((VideoCallingBaseActivity) requireActivity()).stopRinger();
                        showProgress();
                        // The button is disabled while accepting to block repeated taps; it is
                        // re-enabled only on the offline path.
                        v.findViewById(R.id.btn_callback_accept).setClickable(false);
                        if (NetworkConnection.isOnline(getContext())) {
                            // For the video host the connected flag is not consulted: Vals.CM is
                            // preferred whenever it exists, else the activity accepts.
                            if (Vals.CM != null) {
                                Vals.CM.acceptCall();
                            } else {
                                ((VideoCallingBaseActivity) requireActivity()).acceptCall();
                            }
                        } else {
                            v.findViewById(R.id.btn_callback_accept).setClickable(true);
                            hideProgress();
                            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                        }
                    }
                }
                else {
                    // After this request the call is accepted automatically only if isCallAccepted
                    // was true; otherwise the user must tap accept again.
                    checkPermissions();
                }
               }
                else {logAnalyticsEvent();
                if (requireActivity() instanceof CallActivity) {
                    showProgress();
                    if (Vals.CM == null || !connected) {
                        Toast.makeText(getContext(), "Connecting", Toast.LENGTH_SHORT).show();
                        try {
                            HashMap<String,Object> map = new HashMap<>();
                            map.put("CALLBACK-TEST","ACCEPT-CallbackScreen-2");
                            AnalyticsEvents.postToAnalyticsWithProperty("CALLBACK-TEST",map);
                            ((CallActivity) requireActivity()).acceptCall();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (NetworkConnection.isOnline(getContext())) {
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("CALLBACK-TEST","ACCEPT-CallbackScreen-1");
                        AnalyticsEvents.postToAnalyticsWithProperty("CALLBACK-TEST",map);
                        Vals.CM.acceptCall();
                    } else {
                        hideProgress();
                        Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                    }
                } else if (requireActivity() instanceof VideoCallingBaseActivity) {
                    ((VideoCallingBaseActivity) requireActivity()).stopRinger();
                    showProgress();
                    v.findViewById(R.id.btn_callback_accept).setClickable(false);
                    if (NetworkConnection.isOnline(getContext())) {
                        if (Vals.CM != null) {
                            Vals.CM.acceptCall();
                        } else {
                            ((VideoCallingBaseActivity) requireActivity()).acceptCall();
                        }
                    } else {
                        v.findViewById(R.id.btn_callback_accept).setClickable(true);
                        hideProgress();
                        Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                    }
                }
            }
        });

        // Rejecting stops the video host's ringer first; with no Vals.CM nothing further happens.
        v.findViewById(R.id.btn_callback_reject).setOnClickListener(view -> {
            if (requireActivity() instanceof VideoCallingBaseActivity) {
                ((VideoCallingBaseActivity) requireActivity()).stopRinger();
            }
            if (Vals.CM != null)
                Vals.CM.rejectCall();
        });

        // tvClose and tvReadMore swap between the short and long bio panels, so exactly one panel
        // is visible after each tap.
        tvClose.setOnClickListener(view -> {
            llBioLong.setVisibility(View.GONE);
            llBioShort.setVisibility(View.VISIBLE);
        });

        tvReadMore.setOnClickListener(view -> {
            llBioShort.setVisibility(View.GONE);
            llBioLong.setVisibility(View.VISIBLE);
        });

        // The bio is applied only here, so setDoctorBio must run before the view is created for
        // the name and text to show.
        if (doctorBio != null) {
            tvName.setText(doctorBio.getFirstName() + " " + doctorBio.getLastName());
            tvBio.setText(doctorBio.getBioLong());
            tvNameBioShort.setText(doctorBio.getFirstName() + " " + doctorBio.getLastName());
            tvBioShort.setText(doctorBio.getBioShort());
            if (doctorBio.getAvatar() != null && doctorBio.getAvatar().getOriginal() != null) {
                // Both avatar views load the same original image URL with the app logo as
                // placeholder; nothing is loaded when the avatar or its URL is null.
                Picasso.with(getContext())
                        .load(doctorBio.getAvatar().getOriginal())
                        .placeholder(R.drawable.hahlogo)
                        .into(ivAvatar);
                Picasso.with(getContext())
                        .load(doctorBio.getAvatar().getOriginal())
                        .placeholder(R.drawable.hahlogo)
                        .into(ivAvatarBioShort);
            }
        }

        return v;
    }

    /**
     * Posts the incoming-call event with status user-accepted; it runs at the start of every
     * accept tap that passes the permission gate.
     */
    private void logAnalyticsEvent() {
        HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put(AnalyticsEvents.AnalyticsEventsName.Status, AnalyticsEvents.AnalyticsEventsName.UserAccepted);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.IncomingCall, eventProperties);
    }

    /**
     * Requests only on API 23 and above; API level 31 or higher picks the set that includes
     * BLUETOOTH_CONNECT.
     */
    private void checkPermissions() {
        if (shouldAskPermission()) {
            if (Build.VERSION.SDK_INT > 30 ) {
                requestPermissions(permissions,REQUEST_PERMISSION_AUDIO_CHECK);
            }
            else {
                requestPermissions(permissionsFor, REQUEST_PERMISSION_AUDIO_CHECK);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array goes straight to the settings dialog, whatever the request code.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case REQUEST_PERMISSION_AUDIO_CHECK:
                    // For example, results granted then denied store index 0 as true and index 1
                    // as false, so the dialog below is shown.
                    for (int i=0; i<grantResults.length; i++){
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            permissionsGranted.put(i,true);
                        } else {
                            permissionsGranted.put(i,false);
                        }
                    }

                    if (permissionsGranted.containsValue(false)){
                        String message = "Please allow the required permissions to continue the call";
                        showSettingsDialog(message);
                    } else if (isCallAccepted) {
                        if (Vals.CM != null) {
                            Vals.CM.acceptCall();
                        } else if (requireActivity() instanceof CallActivity) {
                            try {
                                ((CallActivity) requireActivity()).acceptCall();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (requireActivity() instanceof VideoCallingBaseActivity) {
                            ((VideoCallingBaseActivity) requireActivity()).acceptCall();
                        }
                    }
                    break;
            }
        } else {
            String message = "Please allow the required permissions to continue the call";
            showSettingsDialog(message);
        }
    }

    /**
     * Builds a dialog from dialog_settings whose single OK button dismisses it and opens this
     * app's system settings page, where permissions can be granted by hand. The NEW_TASK flag
     * starts that page in its own task.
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
        // Not cancelable, so OK is the only way out.
        dialog.setCancelable(false);
        dialog.setView(dialogLayout);
        // A transparent window background lets the custom layout draw its own shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * With false, shows a missed-call dialog naming the doctor, or no name when doctorBio is null,
     * and finishes the hosting call activity through the dialog callback. With true it only hides
     * progress.
     */
    public void ringing(boolean isRinging) {
        if (!isRinging) {
            String doctor = "";
            if (doctorBio != null)
                doctor = doctorBio.getFirstName() + " " + doctorBio.getLastName();

            String message = "You missed a call from Dr. " + doctor;
            try {
                // The last argument is a DialogInterface callback that finishes whichever of the
                // two call activities hosts this fragment.
                Utility.getDialog(getActivity(), "Missed call", message, null, null, null, (DialogInterface dialogInterface) -> {
                    if (getActivity() instanceof CallActivity) {
                        ((CallActivity) getActivity()).finishAndRemoveActivity();
                    } else if (getActivity() instanceof VideoCallingBaseActivity) {
                        ((VideoCallingBaseActivity) getActivity()).finishAndRemoveActivity();
                    }
                }).show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            hideProgress();
        }
    }

    /**
     * True from API 23, the first level with runtime permission requests.
     */
    private boolean shouldAskPermission() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    /**
     * Stored only for the accept handler's CallActivity branch; it changes no UI itself.
     */
    public void connected(boolean b) {
        connected = b;
    }

    /**
     * Must be set before onCreateView for the views to show it; ringing reads the field whenever
     * it is called.
     */
    public void setDoctorBio(DoctorBio doctorBio) {
        this.doctorBio = doctorBio;
    }
}
