/*
 * Collects a symptom description and attached photos or PDFs, uploads each attachment as soon as
 * it is picked, and then routes the user to the next step of a call or an appointment. Each
 * upload's server URL goes into imageUrls and is stored under uploaded_photos in tinydb.
 * loadImages rebuilds the thumbnail strip from that stored list, drawing PDF previews from
 * uri_list in pick order. While a pick or upload runs, the button listeners are detached, and each
 * upload outcome reattaches them. Complete or Skip runs checkProfile, then the clinic-hours check,
 * then complete(), which on API 23 and up routes only after a permission result.
 */
package com.evmeria.hah.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.FilePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.evmeria.hah.ImageFileUtils;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.calendar.AppointmentDataModelHolder;
import com.evmeria.hah.customviews.RoundedImageView;
import com.evmeria.hah.interfaces.PreCallApiListenerImpl;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.Child;
import com.evmeria.hah.objects.CreateConsultResponse;
import com.evmeria.hah.objects.Photo;
import com.evmeria.hah.objects.PreCallValues;
import com.evmeria.hah.objects.ReceivedRequest;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.objects.VideoChannel;
import com.evmeria.hah.promo_code.EditProfileFragment_Promo;
import com.evmeria.hah.promo_code.SpouseApprovalFragment;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.DateUtils;
import com.evmeria.hah.utils.FileUtils;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.ImageUtils;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.SubscriptionUtil;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets the user describe symptoms and attach photos or PDF documents before continuing
 * the call or appointment flow.
 */
public class DiagnosePhotoFragment extends CoreFragment implements ImagePickerCallback, CompoundButton.OnCheckedChangeListener, FilePickerCallback {
    /**
     * Bound by ButterKnife.bind in onCreateView, so these fields are still null in onCreate and in
     * anything it calls.
     */
    @BindView(R.id.et_photo_symptoms_field_desc) EditText etSymptomsDesc;
    @BindView(R.id.tv_photo_symptoms_field_char_limit) TextView tvSymptomsCharLimit;
    @BindView(R.id.ll_diagnose_photo_images) LinearLayout llImages;
    @BindView(R.id.tv_photo_symptoms_field_title) TextView tvSymptomsTitle;
    @BindView(R.id.tv_photo_symptoms_field_desc) TextView tvSymptomsSubTitle;
    @BindView(R.id.tv_photo_symptoms_field_optional) TextView tvSymptomsFieldOptional;
    /**
     * Skip shows while there is neither text nor an upload, and Complete shows once either exists.
     * The analytics methods read these two visibilities to report "Complete" or "Skip", so the
     * label follows whichever button is on screen.
     */
    @BindView(R.id.skip) Button skip;
    @BindView(R.id.complete) Button complete;
    @BindView(R.id.upload) Button upload;
    @BindView(R.id.take) Button take;
    @BindView(R.id.attached) TextView attached;
    @BindView(R.id.subtitle_tv_photo_symptoms_field_title) TextView subtitle_tv_photo_symptoms_field_title;

    /**
     * FileProvider authority used to turn the capture file into a content URI; it has to match a
     * provider declared for the app, or getUriForFile throws.
     */
    private static final String AUTHORITY = "com.evmeria.livedoc.provider";
    /**
     * Together with PHOTOS this gives filesDir/HAH/Symptoms.jpeg, one fixed name, so each capture
     * through this path replaces the previous one.
     */
    private static final String FILENAME = "Symptoms.jpeg";
    private static final String PHOTOS = "HAH";
    /**
     * Capture target file; onActivityResult's CONTENT_REQUEST branch reads it, so it must already
     * be set when that result arrives.
     */
    public File output = null;

    /**
     * Shares the value 1340 with REQUEST_PERMISSION_STORAGE2. One is an activity request code and
     * the other a permission request code, delivered to onActivityResult and
     * onRequestPermissionsResult respectively, so each callback sees only its own kind.
     */
    private static final int CONTENT_REQUEST = 1340;
    /**
     * The permission request codes below are matched in onRequestPermissionsResult, which decides
     * from them whether to capture, pick an image, pick a PDF or continue routing.
     */
    public static final int REQUEST_PERMISSION_CAMERA = 1337;
    public static final int REQUEST_PERMISSION_STORAGE = 1338;
    public static final int REQUEST_PERMISSION_CAMERA_CHECK = 1339;
    public static final int REQUEST_PERMISSION_STORAGE2 = 1340;

    /**
     * Static, so its value is shared by every instance. onCreate resets it to false, and onResume
     * reruns checkProfile once and clears it whenever it is found true.
     */
    public static boolean isCallFlowDocUpdated;;

    /**
     * Filled from the "param_for_appointment" argument in onCreateView. It chooses the screen
     * title and the routing branch in complete(), and it is passed on to the profile editors.
     */
    boolean forAppointment = false;

    /**
     * Both fields are written only by onCheckedChanged.
     */
    String subscriptionName = "";
    int subscriptionId = 0;
    /**
     * Fallback used when the configured field limit does not parse. For example, "250" sets 250,
     * while a non-numeric value leaves 100. The value feeds the length filter and the
     * remaining-characters counter.
     */
    int charLimit = 100;

    /* Uploaded file URLs */
    private ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Set to true by Skip and to false by Complete. When true, persistPhotos and complete() store
     * an empty list under uploaded_photos, so skipping drops the attachments from what is saved.
     */
    private boolean skipped = false;

    /**
     * Initialised with this fragment in onCreate, before any pick. It is used for MIME lookup, the
     * PDF chooser above API 30, camera capture and image compression.
     */
    ImageFileUtils imageHelperClass;

    private TextWatcher textWatcher;

    /**
     * Holds the latest PDF page render; generateImageFromPdf writes it and returns it.
     */
    private Bitmap bmp;

    /**
     * The pickers are kept in fields because their results come back through onActivityResult,
     * which rebuilds any of them that is null before calling submit.
     */
    ImagePicker imagePicker;
    CameraImagePicker cameraPicker;
    private FilePicker filePicker;
    /**
     * Content URIs of picked PDFs, in pick order. loadImages walks it with pdfIndex, so the nth
     * PDF in imageUrls gets its preview from the nth entry here. It is saved in
     * onSaveInstanceState and restored in onCreate.
     */
    public List<Uri> uri_list = new ArrayList<>();
    private Uri source;
    /**
     * Restored from saved state in onActivityCreated and passed to reinitialize when
     * onActivityResult has to rebuild the CameraImagePicker.
     */
    String pickerPath;
    private String mCurrentPhotoPath = "";
    /**
     * Reset to 0 at the start of each loadImages pass and advanced once per PDF drawn.
     */
    int pdfIndex = 0;
    private Uri uri;

    private CreateConsultResponse consultRequest;
    /**
     * Taken from env.photoUploadLimit only when that is positive; otherwise it stays 0. Then
     * imageUrls.size() >= 0 holds, and each upload or take tap shows the limit dialog instead of a
     * picker.
     */
    int imageSizeLimit;
    RelativeLayout rootLayout;

    /**
     * Kept in fields so they can be detached while a pick or upload is running and reattached
     * afterwards. Complete's listener is removed as soon as upload or take is tapped, so Complete
     * does nothing until a result, a cancel or an upload outcome restores it.
     */
    View.OnClickListener completeListener;
    View.OnClickListener uploadListener;
    View.OnClickListener takeListener;

    /**
     * Carries the appointment flag in the arguments Bundle, where the framework keeps it across
     * recreation. onCreateView reads it back with a default of false.
     */
    public static DiagnosePhotoFragment newInstance(boolean param_for_appointment) {
        Bundle args = new Bundle();
        DiagnosePhotoFragment fragment = new DiagnosePhotoFragment();
        args.putBoolean("param_for_appointment", param_for_appointment);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A fresh instance clears the stored attachment list; a recreated one keeps it and restores
     * uri_list from saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any uploads left over from an earlier visit, so each new instance starts with no
        // attachments. One the system recreates keeps its uploads and their PDF previews' URIs.
        if (savedInstanceState == null)
            tinydb.putListString("uploaded_photos", new ArrayList<>());
        else
            uri_list = savedInstanceState.getParcelableArrayList("uri_list");
        // Resetting here stops a true value left by an earlier instance from triggering
        // checkProfile on this instance's first onResume.
        isCallFlowDocUpdated = false;

        imageHelperClass = new ImageFileUtils();
        imageHelperClass.init(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the layout's root to be a RelativeLayout; a different root type throws
        // ClassCastException here.
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_diagnosephoto_new, container, false);
        ButterKnife.bind(this, rootLayout);
        setBack(true);

        // Clears show_welcome once this screen is reached, and writes only when it is currently
        // set.
        if (tinydb.getBoolean("show_welcome")) tinydb.putBoolean("show_welcome", false);

        // Without arguments, forAppointment keeps its field default of false, and the call title
        // and routing are used.
        if (getArguments() != null)
            forAppointment = getArguments().getBoolean("param_for_appointment", false);
        try {
            if (forAppointment)
                changeTitle(env.bookAppointmentTitle);
            else
                changeTitle(env.uploadDocument.getNavTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A non-positive configured limit leaves imageSizeLimit at 0; see the field for the
        // effect.
        if (env.photoUploadLimit > 0)
            imageSizeLimit = env.photoUploadLimit;

        // set images if saved from previous session
        try {
            // loadImages reads the same key again itself; this lookup only decides whether to call
            // it, and any exception is printed and skipped.
            List<String> loadedPhotos = tinydb.getListString("uploaded_photos");
            if (null != loadedPhotos) {
                loadImages();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Refreshes the cached user in the background; unlike getProfile, its result does not
        // rerun checkProfile.
        getProfileUpdate();
        FontManager.setContainerTypeface(rootLayout, font);
        tvSymptomsTitle.setTypeface(fontBold);
        // Set all texts from the environment config
        tvSymptomsTitle.setText(env.uploadDocument.getFieldDocumentsTitle());
        tvSymptomsSubTitle.setText(env.uploadDocument.getDescPlaceholder());
        subtitle_tv_photo_symptoms_field_title.setText(env.uploadDocument.getSubtitle());
        etSymptomsDesc.setHint(env.uploadDocument.getFieldPlaceholder());
        upload.setText(env.uploadDocument.getButtonGallery());
        take.setText(env.uploadDocument.getButtonTakephoto());
        skip.setText(env.uploadDocument.getButtonNextSkip());
        complete.setText(env.uploadDocument.getButtonNextComplete());
        //char limit for symptoms
        try {
            // A value that does not parse is caught and printed, leaving charLimit at its previous
            // value.
            charLimit = Integer.parseInt(env.uploadDocument.getFieldLimit());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The length filter stops typing at charLimit, so the counter below never goes negative
        // through typing; it starts at the full limit.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(charLimit);
        etSymptomsDesc.setFilters(FilterArray);
        tvSymptomsCharLimit.setText(String.valueOf(charLimit));
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remaining characters, for example limit 100 with 30 typed gives 70 in teal, and
                // 100 typed gives 0 in salmon.
                int textCount = charLimit - s.length();
                tvSymptomsCharLimit.setText(String.valueOf(textCount));

                if (textCount > 0)
                    tvSymptomsCharLimit.setTextColor(getResources().getColor(R.color.teal));
                else
                    tvSymptomsCharLimit.setTextColor(getResources().getColor(R.color.salmon));

                // Typing shows Complete. Clearing the text brings Skip back only when nothing is
                // uploaded; with uploads present the buttons stay as they are.
                if (s.length() > 0) {
                    skip.setVisibility(View.GONE);
                    complete.setVisibility(View.VISIBLE);
                } else if (imageUrls.size() == 0) {
                    skip.setVisibility(View.VISIBLE);
                    complete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        etSymptomsDesc.addTextChangedListener(textWatcher);

        // setText fires the watcher, which already swaps the buttons; the explicit swap below
        // gives the same result.
        String desc = tinydb.getString("symptoms_desc");
        if (desc != null && desc.length() > 0) {
            etSymptomsDesc.setText(desc);
            skip.setVisibility(View.GONE);
            complete.setVisibility(View.VISIBLE);
        }

        // Anonymous users get a popup instead of moving on. Others save non-empty text and run
        // checkProfile. The analytics run in both cases, after that call, and read the text and
        // button visibility as they are at that moment.
        completeListener = view -> {
            skipped = false;
            if (Vals.IS_ANONYMOUS_USER) {
                if (getActivity() != null) {
                    ((HAHMainActivity) getActivity()).anonymousPopup();
                }
            } else {
                if (etSymptomsDesc.getText().length() > 0)
                    tinydb.putString("symptoms_desc", etSymptomsDesc.getText().toString());

                checkProfile();
            }
            callMixPanelEvent();
            updateAnalytics();
        };

        // Skip clears the stored description but leaves the field as it is; checkProfile may then
        // lead on to the same routing as Complete.
        skip.setOnClickListener(view -> {
            skipped = true;
            if (Vals.IS_ANONYMOUS_USER) {
                if (getActivity() != null) {
                    ((HAHMainActivity) getActivity()).anonymousPopup();
                }
            } else {
                tinydb.putString("symptoms_desc", "");
                checkProfile();
            }
            callMixPanelEvent();
            updateAnalytics();
        });

        // Complete is detached first. At the limit, it is reattached right away and the limit
        // dialog shows. Otherwise it stays detached until the dialog is cancelled, a picker result
        // comes back, or an upload finishes.
        uploadListener = view -> {
            complete.setOnClickListener(null);

            if (imageUrls.size() >= imageSizeLimit) {
                complete.setOnClickListener(completeListener);
                showPhotoLimitDialog();
            } else {
                uploadAlert();
            }
        };

        // Same detach-and-limit handling as upload. On API 23 and up the camera and storage
        // permissions are requested each time, and capture starts in onRequestPermissionsResult;
        // below that, capture starts directly. Only the File overload of the callback uploads; the
        // Uri overload is left empty.
        takeListener = view -> {
            complete.setOnClickListener(null);

            if (imageUrls.size() >= imageSizeLimit) {
                complete.setOnClickListener(completeListener);
                showPhotoLimitDialog();
            } else {
                try {
                    if (shouldAskPermission()) {
                        requestPermissions(new String[]
                                {   Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                }, REQUEST_PERMISSION_CAMERA);
                    } else {
                        takePicture(new OnImageSelectedNew() {
                            @Override
                            public void onImageSelectedCompressed(File output) {
                                uploadImage(output, output.getName());
                            }

                            @Override
                            public void onImageSelectedCompressed(Uri contentUri) {
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        
        upload.setOnClickListener(uploadListener);

        take.setOnClickListener(takeListener);

        complete.setOnClickListener(completeListener);

        // loadImages already set these buttons from the restored uploads and text; this repeats
        // the choice against the limit, leaving counts between 1 and limit-1 as loadImages set
        // them.
        if (imageUrls.size() >= imageSizeLimit) {
            skip.setVisibility(View.GONE);
            complete.setVisibility(View.VISIBLE);
        } else if (imageUrls.size() == 0) {
            skip.setVisibility(View.VISIBLE);
            complete.setVisibility(View.GONE);
        }

        return rootLayout;
    }

    /**
     * Two-button chooser: the positive button picks an image and the negative button picks a PDF.
     * Each branch rechecks the limit, because the count can change between opening the dialog and
     * tapping. Both branches dismiss the dialog afterwards.
     */
    public void uploadAlert() {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(requireActivity(), R.style.DialogTheme).create();

        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_two_btn, null);
        FontManager.setContainerTypeface(dialogView, font);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
        TextView tvBody = (TextView) dialogView.findViewById(R.id.dialog_description);
        TextView btnOk = (TextView) dialogView.findViewById(R.id.positive_button);
        TextView btnCancel = (TextView) dialogView.findViewById(R.id.negative_button);

        tvTitle.setText(env.uploadDocument.getAlertUploadTitle());
        tvBody.setText(env.uploadDocument.getAlertUploadDesc());
        btnOk.setText(env.uploadDocument.getAlertUploadPhoto());
        btnCancel.setText(env.uploadDocument.getAlertUploadPdf());

        btnOk.setOnClickListener(view -> {
            if (imageUrls.size() >= imageSizeLimit) {
                complete.setOnClickListener(completeListener);
                showPhotoLimitDialog();
            } else {
                try {
                    // Below API 32 (S_V2), the storage permissions are requested first on API 23
                    // and up, and the picker opens from onRequestPermissionsResult. From API 32
                    // on, the picker opens without that request.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
                        if (shouldAskPermission()) {
                            requestPermissions(new String[]
                                    {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_PERMISSION_STORAGE);
                        } else {
                            pickImageSingle();
                        }
                    } else {
                        pickImageSingle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dialog.dismiss();
        });
        // Same flow as the image branch, but its permission result arrives under
        // REQUEST_PERMISSION_STORAGE2 and leads to pickFileSingle.
        btnCancel.setOnClickListener(view -> {
            if (imageUrls.size() >= imageSizeLimit) {
                complete.setOnClickListener(completeListener);
                showPhotoLimitDialog();
            } else {
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
                        if (shouldAskPermission()) {
                            requestPermissions(new String[]
                                    {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_PERMISSION_STORAGE2);
                        } else {
                            pickFileSingle();
                        }
                    } else {
                        pickFileSingle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dialog.dismiss();
        });

        // A cancel (back or an outside tap) restores Complete's listener that uploadListener
        // removed; dismiss() from the buttons does not trigger this listener.
        dialog.setOnCancelListener(d -> complete.setOnClickListener(completeListener));
        dialog.setView(dialogView);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // The transparent inset keeps 80 pixels of margin around the dialog on each side; the
        // other dialogs here use the same setup.
        InsetDrawable inset = new InsetDrawable(back, 80);
        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    public String getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        return "Current Date : " + new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime());
    }

    /**
     * Sends the step's outcome to Mixpanel and to the app's analytics with the same three values:
     * whether any upload exists, whether the field has text, and which of Complete or Skip is
     * visible.
     */
    public void callMixPanelEvent() {

        //evaluate for photo added or not
        boolean photoAdded;

        if (imageUrls.size() > 0) {
            photoAdded = true;
        } else {
            photoAdded = false;
        }

        //evaluate for symptoms added
        boolean symptomsAdded = !etSymptomsDesc.getText().toString().isEmpty();


        //evaluates the button status at which the event is triggered
        String complete_flag = (skip.getVisibility() == View.GONE &&
                complete.getVisibility() != View.GONE) ? "Complete" : "Skip";

        // put on a JSONObject can throw JSONException; then only the Mixpanel event is dropped,
        // and the analytics post below still runs.
        try {

            JSONObject properties = new JSONObject();

            properties.put("Photo Added", photoAdded);
            properties.put("Symptoms added", symptomsAdded);
            properties.put("button status", complete_flag);
            MixPanelsUtils.mixPanelTracking(getActivity(), MixPanelsUtils.MixpanelEventName.StepSelectStepPhotos, properties);

        } catch (JSONException e) {
            Log.d("SelectedSymtomStarted", "object could not be created for Mixpanel");
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put(AnalyticsEvents.AnalyticsEventsName.PhotoAdded, photoAdded);
        map.put(AnalyticsEvents.AnalyticsEventsName.SymptomsAdded, symptomsAdded);
        map.put(AnalyticsEvents.AnalyticsEventsName.buttonStatus, complete_flag);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.SelectPhotos, map);

    }

    private ArrayList<String> photoToStringList(List<Photo> photos) {
        ArrayList<String> list = new ArrayList<>();
        if (photos != null) {
            for (Photo photo : photos) {
                list.add(photo.file);
            }
        }
        return list;
    }

    /**
     * Rebuilds the strip from the stored list and replaces imageUrls with it, so the stored list
     * decides what is shown and counted. Views are inserted at index 0, so [a, b, c] displays as
     * c, b, a.
     */
    private void loadImages() {
        llImages.removeAllViews();
        imageUrls = tinydb.getListString("uploaded_photos");
        // The label is the configured text followed by the count in brackets, for example "(3)"
        // for three uploads; it is hidden when there are none.
        if (imageUrls.size() > 0) {
            attached.setVisibility(View.VISIBLE);
            attached.setText(env.uploadDocument.getAttachedPhoto() + "(" + imageUrls.size() + ")");
        } else {
            attached.setVisibility(View.GONE);
        }

        // Same button rule as the text watcher, applied after a reload, such as after a delete or
        // a new upload.
        if (imageUrls.size() > 0 || etSymptomsDesc.getText().length() > 0) {
            skip.setVisibility(View.GONE);
            complete.setVisibility(View.VISIBLE);
        } else if (imageUrls.size() == 0) {
            skip.setVisibility(View.VISIBLE);
            complete.setVisibility(View.GONE);
        }
        pdfIndex = 0;
        for (final String url : imageUrls) {
            final FrameLayout layout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.attached_image_layout, null);
            final RoundedImageView imageView = (RoundedImageView) layout.findViewById(R.id.iv_attached_image);
            final ImageView delImageView = (ImageView) layout.findViewById(R.id.iv_del_attached_image);
            // Both a bare "pdf" and "application/pdf" are treated as PDF. Each PDF takes the next
            // uri_list entry for its preview, and the rest load through Picasso with a placeholder
            // while loading and a document icon on error.
            String extension = imageHelperClass.getMimeType(requireContext(), Uri.parse(url));
            if (extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("application/pdf")) {
                imageView.setImageBitmap(generateImageFromPdf(uri_list.get(pdfIndex)));
                pdfIndex++;
            } else {
                Picasso.with(getContext()).load(url)
                        .error(R.drawable.ic_txt_pdf)
                        .placeholder(R.drawable.placeholder).into(imageView);
            }
            llImages.addView(layout, 0);
            // Each delete button captures its own url. Confirming removes the first equal entry,
            // stores the shorter list, rebuilds the strip and reattaches Complete.
            delImageView.setOnClickListener(view -> {
                final androidx.appcompat.app.AlertDialog dialog =
                        new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.DialogTheme).create();

                View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_two_btn, null);
                FontManager.setContainerTypeface(dialogView, font);
                TextView tvTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
                TextView tvBody = (TextView) dialogView.findViewById(R.id.dialog_description);
                TextView btnOk = (TextView) dialogView.findViewById(R.id.positive_button);
                TextView btnCancel = (TextView) dialogView.findViewById(R.id.negative_button);

                tvTitle.setText(env.appDeletePhotoPopUpTitle);
                tvBody.setText(env.appDeletePhotoPopUpDescription);
                btnOk.setText(env.appDeletePhotoPopUpButtonPositive);
                btnCancel.setText(env.appDeletePhotoPopUpButtonNegative);

                btnOk.setOnClickListener(view1 -> {
                    //remove image from list here
                    imageUrls.remove(url);

                    tinydb.putListString("uploaded_photos", imageUrls);
                    loadImages();
                    complete.setOnClickListener(completeListener);
                    dialog.dismiss();
                });

                btnCancel.setOnClickListener(view1 -> dialog.dismiss());

                dialog.setView(dialogView);
                ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                InsetDrawable inset = new InsetDrawable(back, 80);
                dialog.getWindow().setBackgroundDrawable(inset);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.show();
            });
        }
    }

    private List<Photo> strListToPhotos(List<String> strList) {
        List<Photo> list = new ArrayList<>();
        if (strList != null) {
            for (String str : strList) {
                Photo photo = new Photo();
                photo.file = str;
                list.add(photo);
            }
        }

        return list;
    }

    /**
     * Picks the profile in use: a child looked up by the stored child_id when meorchild is
     * "child", otherwise the main user. A null result fetches the profile and returns here. An
     * incomplete profile sends the user to an editor. An underage main user gets an error dialog.
     * Otherwise the clinic-hours check follows.
     */
    private void checkProfile() {
        User user;
        if (tinydb.getString("meorchild").equalsIgnoreCase("child")) {
            user = SubscriptionUtil.getChildById(Long.valueOf(tinydb.getString("child_id")), getUser());
        } else {
            user = getUser();
        }


        if (user != null) {
            boolean isChild = user instanceof Child;
            // The main user's profile is checked even when a child is selected. For example, a
            // complete child with an incomplete parent still goes to the editor, without the child
            // in the bundle.
            if ((isChild && Utility.isIncomplete(user)) || Utility.isIncomplete(getUser())) {
                // Stores the list before leaving, so the attachments are still saved when the flow
                // comes back to this screen.
                persistPhotos();
                tinydb.putBoolean("is_call_flow", true);
                Bundle bundle = new Bundle();
                bundle.putBoolean("complete_profile", true);
                bundle.putString("navigation_route", AnalyticsEvents.AnalyticsEventsName.CallFlowRoute);
                if (isChild && Utility.isIncomplete(user)) {
                    bundle.putSerializable("child", user);
                }

                // Both editors get the same bundle, including the appointment flag, so the flow
                // can continue in the same mode afterwards.
                if (isPromoCodeUser()) {
                    EditProfileFragment_Promo fragment = new EditProfileFragment_Promo();
                    bundle.putBoolean("param_for_appointment", forAppointment);
                    fragment.setArguments(bundle);
                    replaceFragment(fragment, true, true);
                } else {
                    EditProfileFragment fragment = new EditProfileFragment();
                    bundle.putBoolean("param_for_appointment", forAppointment);
                    fragment.setArguments(bundle);
                    replaceFragment(fragment, true, true);
                }
            } else if ((!isChild && DateUtils.isUnderAge(getUser().getProfile().getDateOfBirth()))) {
                Utility.getDialog(getActivity(), env.appUnderageErrorTitle, env.appUnderageErrorBody, env.appUnderageErrorOk, null, null, null).show();
            } else {
                checkMaintenanceClinic();
            }
        } else {
            getProfile();
        }
    }

    /**
     * Fetches the profile, caches it in HAHMainActivity.user and under user_info, and then calls
     * checkProfile again. When offline, it shows an error without sending the request.
     */
    private void getProfile() {
        showProgress();
        final Call<Object> call = ServerRequests.getInstance(getContext()).getProfile();
        if (NetworkConnection.isOnline(getContext())) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Callbacks can arrive after the fragment is detached; returning early keeps
                    // them from using views or a missing context.
                    if (!isAdded()) {
                        hideProgress();
                        return;
                    }
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        String json = gson.toJson(response.body());
                        Logger.d(getClass().getName(), "ress \n" + json);
                        User user = gson.fromJson(json, User.class);

                        HAHMainActivity.user = user;

                        tinydb.putString("user_info", gson.toJson(HAHMainActivity.user));

                        // Check profile after getting
                        checkProfile();
                    } else {
                        Vals.serverErrorDialog(getContext(), "");
                    }

                    hideProgress();
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    hideProgress();
                    if (!isAdded()) {
                        return;
                    }
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        } else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }

    /**
     * Same fetch and caching as getProfile, without rerunning checkProfile afterwards;
     * onCreateView uses it to refresh the cached user.
     */
    private void getProfileUpdate() {
        showProgress();
        final Call<Object> call = ServerRequests.getInstance(getContext()).getProfile();
        if (NetworkConnection.isOnline(getContext())) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (!isAdded()) {
                        hideProgress();
                        return;
                    }
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        String json = gson.toJson(response.body());
                        Logger.d(getClass().getName(), "ress \n" + json);
                        User user = gson.fromJson(json, User.class);

                        HAHMainActivity.user = user;

                        tinydb.putString("user_info", gson.toJson(HAHMainActivity.user));

                    } else {
                        Vals.serverErrorDialog(getContext(), "");
                    }
                    hideProgress();
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    hideProgress();
                    if (!isAdded()) {
                        return;
                    }
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        } else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }

    /**
     * Reached from the clinic-open callback. It stores the list, honouring Skip, and then routes.
     * On API 23 and up it only requests permissions, and the routing runs in
     * onRequestPermissionsResult under REQUEST_PERMISSION_CAMERA_CHECK, so the same routing exists
     * in both places and a change must go into both.
     */
    private void complete() {

            if (!skipped) {
                tinydb.putListString("uploaded_photos", imageUrls);
            } else {
                tinydb.putListString("uploaded_photos", new ArrayList<>());
            }
        try {
            if (shouldAskPermission()) {
                requestPermissions(new String[]
                        {Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_PERMISSION_CAMERA_CHECK);
            } else if (forAppointment) {
                // Appointment routing: without a doctor, promo-code users go to consent and others
                // to the calendar; with a doctor, the DOCTOR_SPECIALIZATION setting picks the
                // speciality list or the speciality doctor screen.
                if (tinydb.getBoolean("appointment_without_dr")) {
                    if (isPromoCodeUser()) {
                        startConsentFragment();
                    } else {
                        CalendarFragment3 calendarFragment = CalendarFragment3.newInstance(false);
                        replaceFragment(calendarFragment, true, true);
                    }
                } else {
                    // The speciality screen starts from an empty holder: an empty string and an
                    // empty list.
                    ArrayList<String> list = new ArrayList<>();
                    AppointmentDataModelHolder appointmentData = new AppointmentDataModelHolder("", list);
                    if (tinydb.getBoolean(Vals.DOCTOR_SPECIALIZATION)) {

                        SpecialityFragment specialityFragment = SpecialityFragment.newInstance(appointmentData);
                        replaceFragment(specialityFragment, true, true);
                    } else {
                        SpecialityDoctorFragment specialityDoctorFragment = new SpecialityDoctorFragment();
                        replaceFragment(specialityDoctorFragment, true, true);
                    }
                }
            } else {
                // Call routing: the WEB_RTC channel goes through cameraCheckStep, and any other
                // channel goes to the connection check.
                if (HAHMainActivity.videoChannel == VideoChannel.WEB_RTC) {
                    replaceFragment(cameraCheckStep(), true, true);
                } else {
                    ConnectionCheckFragmentV3 connectionCheckFragment = new ConnectionCheckFragmentV3();
                    replaceFragment(connectionCheckFragment, true, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The call's camera check; while a spouse's link request waits for the user's answer, the
     * spouse approval comes first and goes on to the camera check.
     */
    private Fragment cameraCheckStep() {
        // A single request with status 0 is enough. For example, statuses [1, 0] give the approval
        // screen, while [1, 2] or an empty list give the camera check.
        for (ReceivedRequest request : getUser().getReceivedRequests()) {
            if (request.getStatus() == 0)
                return new SpouseApprovalFragment();
        }
        return new CameraCheckFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        setBack(true);
        hideBottomBar();

        // Clearing the flag before checkProfile means a second onResume does not repeat the check.
        if (isCallFlowDocUpdated) {
            isCallFlowDocUpdated = false;
            checkProfile();
        }
    }

    /**
     * Above API 30 the helper's chooser is used, and its callback records the URI and uploads
     * directly. At API 30 and below, FilePicker is used, its result comes back through
     * onActivityResult under PICK_FILE, and onFilesChosen uploads it.
     */
    public void pickFileSingle() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            imageHelperClass.chooseFile("application/pdf", chosenFile -> {
                // The URI is added before the upload, so when loadImages runs after success, this
                // PDF's preview is at the index it will reach.
                uri_list.add(chosenFile.getUri());
                File file = new File(chosenFile.getPath());
                uploadImage(file, file.getName());
                return null;
            });
        } else {
            filePicker = new FilePicker(this);
            filePicker.setFilePickerCallback(this);
            filePicker.setMimeType("application/pdf");
            filePicker.setCacheLocation(400);
            filePicker.pickFile();
        }
    }

    /**
     * The result arrives in onActivityResult under PICK_IMAGE_DEVICE and is handed to
     * onImagesChosen. Multiple selection is enabled, but onImagesChosen uploads only the first
     * image.
     */
    public void pickImageSingle() {
        imagePicker = new ImagePicker(this);
        imagePicker.shouldGenerateMetadata(false);
        imagePicker.shouldGenerateThumbnails(false);
        imagePicker.setImagePickerCallback(this);
        imagePicker.allowMultiple();
        imagePicker.setCacheLocation(400);
        imagePicker.pickImage();
    }

    private void dispatchTakePictureIntent() {
        output = new File(new File(getContext().getFilesDir(), PHOTOS), FILENAME);

        if (output.exists()) output.delete();
        else output.getParentFile().mkdirs();

        Intent callCameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        Uri photoURI = FileProvider.getUriForFile(getContext(),AUTHORITY, output);
        callCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

        try {
            startActivityForResult(callCameraIntent, CONTENT_REQUEST);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(getActivity(), "No camera", Toast.LENGTH_LONG).show();
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        String fpath = getContext().getFilesDir().toString();
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path of the created file
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void onCaptureImageResult(Intent data) {

        File file = null;
        try {
            file = createImageFile();
        } catch (IOException e) {
            /**
             * Error occurred while creating the File
             */
        }

        Uri photoURI = FileProvider.getUriForFile(getActivity(),AUTHORITY, file);
        file = new File(mCurrentPhotoPath);
        uploadImage(file, file.getName());

    }

    /**
     * A cancelled result reattaches Complete. An OK result is routed by request code: gallery
     * images and camera captures go back to their library pickers, and a PDF goes to the file
     * picker and has its URI recorded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Activity.RESULT_CANCELED) {
            complete.setOnClickListener(completeListener);
        } else if (resultCode == Activity.RESULT_OK) {

            if (requestCode == CONTENT_REQUEST) {
                Uri photoURI = FileProvider.getUriForFile(getContext(), AUTHORITY, output);

                try {
                    Bitmap thumbnail = rotateImageIfRequired(MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), photoURI), getContext(), photoURI, output);
                    source = getImageUri(getContext(), thumbnail);
                    File file = FileUtils.from(requireContext(), source);
                    uploadImage(file, output.getName());
                    Log.d("Uri", photoURI.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            //Gallery image upload
            else if (requestCode == Picker.PICK_IMAGE_DEVICE) {
                // The picker field is null if the fragment was recreated while the external app
                // was open, so a new one is built before submit.
                if (imagePicker == null) {
                    imagePicker = new ImagePicker(this);
                }
                imagePicker.submit(intent);
            } else if (requestCode == Picker.PICK_FILE) { //document upload
                if (filePicker == null) {
                    filePicker = new FilePicker(this);
                }
                filePicker.submit(intent);
                // The PDF's URI is appended so loadImages can draw its preview after the upload
                // succeeds.
                uri = intent.getData();
                uri_list.add(uri);

            } else if (requestCode == Picker.PICK_IMAGE_CAMERA) { //camera upload
                try {
                    if (cameraPicker == null) {
                        cameraPicker = new CameraImagePicker(this);
                        // A rebuilt camera picker needs the saved output path, which
                        // onActivityCreated restores into pickerPath.
                        cameraPicker.reinitialize(pickerPath);
                    }
                    cameraPicker.submit(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * An empty grantResults, which Android delivers when the request is interrupted, is ignored.
     * Only grantResults[0] decides success: camera for the camera codes and read storage for the
     * storage codes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length <= 0) return;
        boolean showRationale = false;
        switch (requestCode) {
            case REQUEST_PERMISSION_CAMERA:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { //camera image upload
                    takePicture(new OnImageSelectedNew() {
                        @Override
                        public void onImageSelectedCompressed(File output) {
                            uploadImage(output, output.getName());
                        }

                        @Override
                        public void onImageSelectedCompressed(Uri contentUri) {
                        }
                    });
                } else {
                    // On denial, Complete is reattached. The settings dialog shows only when a
                    // relevant permission is denied (-1 is PERMISSION_DENIED) and
                    // shouldShowRequestPermissionRationale returns true for it.
                    complete.setOnClickListener(completeListener);
                    for (final String permission : permissions) {
                        if ((grantResults[Arrays.asList(permissions).indexOf(permission)]) == -1 && shouldShowRequestPermissionRationale(permission)) {
                            if (Manifest.permission.CAMERA.equals(permission)) {
                                showRationale = true;
                            }
                        }
                    }
                    if (showRationale) {
                        showSettingsDialog(env.appPermissionSettingsPopupCameraPermission);
                    }
                }
                break;
            // Image-pick permission result from uploadAlert's positive button; when granted, the
            // gallery opens.
            case REQUEST_PERMISSION_STORAGE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { //single existing image upload
                    pickImageSingle();
                } else {
                    complete.setOnClickListener(completeListener);
                    for (final String permission : permissions) {
                        if ((grantResults[Arrays.asList(permissions).indexOf(permission)]) == -1 && shouldShowRequestPermissionRationale(permission)) {
                            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                                showRationale = true;
                            }
                        }
                    }
                    if (showRationale) {
                        showSettingsDialog(env.appPermissionSettingsPopupStoragePermission);
                    }
                }
                break;
            // PDF-pick permission result from uploadAlert's negative button; when granted, the
            // file picker opens.
            case REQUEST_PERMISSION_STORAGE2: //pdf picker for two buttons
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFileSingle();
                } else {
                    complete.setOnClickListener(completeListener);
                    for (final String permission : permissions) {
                        if ((grantResults[Arrays.asList(permissions).indexOf(permission)]) == -1 && shouldShowRequestPermissionRationale(permission)) {
                            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                                showRationale = true;
                            }
                        }
                    }
                    if (showRationale) {
                        showSettingsDialog(env.appPermissionSettingsPopupStoragePermission);
                    }
                }
                break;
            // Permission result for complete(); when granted, it runs the same appointment and
            // call routing as complete(). Complete's listener was not detached on this path, so
            // the denial branch does not restore it.
            case REQUEST_PERMISSION_CAMERA_CHECK:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (forAppointment) {
                        if (tinydb.getBoolean("appointment_without_dr")) {
                            if (isPromoCodeUser()) {
                                startConsentFragment();
                            } else {
                                CalendarFragment3 calendarFragment = CalendarFragment3.newInstance(false);
                                replaceFragment(calendarFragment, true, true);
                            }
                        } else {
                            ArrayList<String> list = new ArrayList<>();
                            AppointmentDataModelHolder appointmentData = new AppointmentDataModelHolder("", list);
                            if (tinydb.getBoolean(Vals.DOCTOR_SPECIALIZATION)) {

                                SpecialityFragment specialityFragment = SpecialityFragment.newInstance(appointmentData);
                                replaceFragment(specialityFragment, true, true);
                            } else {
                                SpecialityDoctorFragment specialityDoctorFragment = new SpecialityDoctorFragment();
                                replaceFragment(specialityDoctorFragment, true, true);
                            }
                        }
                    } else {
                        if (HAHMainActivity.videoChannel == VideoChannel.WEB_RTC) {
                            replaceFragment(cameraCheckStep(), true, true);
                        } else {
                            ConnectionCheckFragmentV3 connectionCheckFragment = new ConnectionCheckFragmentV3();
                            replaceFragment(connectionCheckFragment, true, true);
                        }
                    }
                } else {
                    for (final String permission : permissions) {
                        if ((grantResults[Arrays.asList(permissions).indexOf(permission)]) == -1 && shouldShowRequestPermissionRationale(permission)) {
                            if (Manifest.permission.CAMERA.equals(permission)) {
                                showRationale = true;
                            }
                        }
                    }
                    if (showRationale) {
                        showSettingsDialog(env.appPermissionSettingsPopupCameraPermission);
                    }
                }
                break;
        }
    }

    /**
     * Depends only on the API level (23 and up), not on whether the permission is already held.
     * Android answers a request for permissions already granted with PERMISSION_GRANTED.
     */
    private boolean shouldAskPermission() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    /**
     * Shared error callback for the image and file pickers; it shows only a generic snack.
     */
    @Override
    public void onError(String s) {
        showSnack("Error");
    }

    //callback for IMAGE PICKER to handle single image upload
    @Override
    public void onImagesChosen(List<ChosenImage> list) {
        // Takes the first chosen image. It decodes it, corrects its orientation, re-encodes it as
        // JPEG at quality 50 into filesDir/HealthAtHand, and uploads that copy. An empty list
        // throws on get(0) and is caught below.
        try {
            ChosenImage chosenImage = list.get(0);

            // Creates the folder on first use, so the FileOutputStream below can open.
            String destPath = requireContext().getFilesDir().getAbsoluteFile().toString() + "/HealthAtHand";
            if (!new File(destPath).exists()) new File(destPath).mkdirs();

        try {
            BitmapFactory.Options b = new BitmapFactory.Options();
            Bitmap bb = ImageUtils.modifyOrientation(BitmapFactory.decodeFile(chosenImage.getOriginalPath(), b), chosenImage.getOriginalPath());
            // getName on the display name drops any path part, so the copy lands directly in the
            // folder; the upload still sends the display name as given.
            File file = new File(new File(destPath), new File(chosenImage.getDisplayName()).getName());
            FileOutputStream out = new FileOutputStream(file);
            bb.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.flush();
            out.close();
            // Upload and take stay detached until uploadImage's callback reattaches them.
            upload.setOnClickListener(null);
            take.setOnClickListener(null);
            uploadImage(file, chosenImage.getDisplayName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the file as a multipart part named "file". On success, it reads the "file" string from
     * the response, appends it to imageUrls, stores the list and rebuilds the strip. Each outcome
     * (500, success, error body, failure, offline) hides progress and reattaches all three
     * listeners.
     */
    public void uploadImage(File file, String name) {
        showProgress();

        RequestBody propertyImage = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file
        );
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                name, propertyImage);
        final Call<Object> call = ServerRequests.getInstance(getContext()).upload(part);
        if (NetworkConnection.isOnline(getContext())) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // On late callbacks, progress is hidden first because it is not tied to this
                    // fragment's views.
                    if (!isAdded()) {
                        hideProgress();
                        return;
                    }
                    // Code 500 is handled before isSuccessful, with a fixed message instead of a
                    // parsed error body.
                    if (response.code() == 500) {
                        Vals.serverErrorDialog(getContext(), "Internal Server Error");
                        hideProgress();

                        upload.setOnClickListener(uploadListener);
                        take.setOnClickListener(takeListener);
                        complete.setOnClickListener(completeListener);
                    } else if (response.isSuccessful()) {
                        Logger.d(getClass().getName(), "ress \n" + response.body());

                        // The body arrives as a generic Object, so it is serialised back to JSON
                        // before reading. For example, {"file": "<url>"} adds "<url>".
                        String json = gson.toJson(response.body());
                        String s = new JsonParser().parse(json).getAsJsonObject().get("file").getAsString();

                        imageUrls.add(s);

                        tinydb.putListString("uploaded_photos", imageUrls);
                        loadImages();

                        hideProgress();

                        upload.setOnClickListener(uploadListener);
                        take.setOnClickListener(takeListener);
                        complete.setOnClickListener(completeListener);
                    } else {
                        try {
                            String errorMessage = "";
                            if (response.errorBody() != null) {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                // The error text is read from file.error_message. The two session
                                // messages compared below log the user out before the error dialog
                                // shows.
                                errorMessage = jObjError.getJSONObject("file").getString("error_message");
                                if (errorMessage.equalsIgnoreCase("Invalid token.")) {
                                    logout();
                                } else if (errorMessage.equalsIgnoreCase("You have been logged in from another device.")) {
                                    logout();
                                }
                            }
                            Vals.serverErrorDialog(getActivity(), errorMessage);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            hideProgress();

                            upload.setOnClickListener(uploadListener);
                            take.setOnClickListener(takeListener);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        hideProgress();

                        upload.setOnClickListener(uploadListener);
                        take.setOnClickListener(takeListener);
                        complete.setOnClickListener(completeListener);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    hideProgress();
                    if (!isAdded()) {
                        return;
                    }
                    showSnack(t.getMessage() + "");

                    upload.setOnClickListener(uploadListener);
                    take.setOnClickListener(takeListener);
                    complete.setOnClickListener(completeListener);
                }
            });
        } else {
            // The request is built but not sent when offline, and the listeners are reattached
            // right away.
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
            upload.setOnClickListener(uploadListener);
            take.setOnClickListener(takeListener);
            complete.setOnClickListener(completeListener);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Kept so that a camera picker rebuilt after recreation can be reinitialized with its
        // output path, and the attached PDFs' previews drawn again from their URIs.
        bundle.putString("picker_path", pickerPath);
        bundle.putParcelableArrayList("uri_list", new ArrayList<>(uri_list));
        super.onSaveInstanceState(bundle);
    }

    /**
     * onSaveInstanceState always writes picker_path, so after recreation the key is present even
     * when its value is null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("picker_path")) {
                pickerPath = savedInstanceState.getString("picker_path");
            }
        }
    }

    /**
     * Explains a denied permission and opens this app's system details screen. The package URI
     * selects the app, and FLAG_ACTIVITY_NEW_TASK starts the settings screen as its own task.
     */
    public void showSettingsDialog(String msg) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme).create();
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_settings, null);
        FontManager.setContainerTypeface(dialogView, font);

        TextView tvTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
        TextView tvDescription = (TextView) dialogView.findViewById(R.id.dialog_description);
        TextView btnOk = (TextView) dialogView.findViewById(R.id.positive_button);

        tvTitle.setText(env.appPermissionSettingsPopupTitle);
        tvDescription.setText(msg);
        btnOk.setText(getResources().getString(R.string.ok));

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getActivity().getPackageName(), null));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        dialog.setView(dialogView);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(back, 80);
        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * preCallAPI calls back into this listener. An open clinic leads to complete(); success and
     * failure re-enable the Complete button.
     */
    private void checkMaintenanceClinic() {
        preCallAPI(new PreCallApiListenerImpl() {
            @Override
            public void onClinicOpen(PreCallValues clinicHourResponse) {
                // The call is qualified with DiagnosePhotoFragment.this so it reaches this
                // fragment's routing method from inside the listener.
                super.onClinicOpen(clinicHourResponse);
                DiagnosePhotoFragment.this.complete();
            }

            @Override
            public void onApiSuccess(PreCallValues clinicHourResponse) {
                super.onApiSuccess(clinicHourResponse);
                complete.setEnabled(true);
            }

            @Override
            public void onApiFailure(Throwable t) {
                super.onApiFailure(t);
                complete.setEnabled(true);
            }
        });
    }

    /**
     * Only checked events count. A button whose text equals the first configured subscription
     * label gives "Corporate"; any other gives "Personal", with its id parsed from the tag, which
     * must therefore be a numeric string.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (buttonView.getText().toString().equals(env.appSubscriptionArray.get(0))) {
                subscriptionName = "Corporate";
            } else {
                subscriptionName = "Personal";
                subscriptionId = Integer.parseInt(buttonView.getTag().toString());
            }
        }
    }

    /**
     * Same storing step that complete() starts with; checkProfile calls it before opening a
     * profile editor.
     */
    public void persistPhotos() {
        if (!skipped) {
            tinydb.putListString("uploaded_photos", imageUrls);
        } else {
            tinydb.putListString("uploaded_photos", new ArrayList<>());
        }
    }

    /**
     * Fills the "<limit>" placeholder with the current limit. For example, a limit of 5 turns the
     * message's "<limit>" into "5".
     */
    public void showPhotoLimitDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final AlertDialog dialog = builder.create();
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.photo_limit_dialog, null);
        FontManager.setContainerTypeface(dialogView, font);
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        TextView msgTxt = (TextView) dialogView.findViewById(R.id.msgTxt);
        TextView okButton = (TextView) dialogView.findViewById(R.id.btnYes);

        title.setText(env.appStepPhotoUploadLimitPopupHeader);
        msgTxt.setText(env.appStepPhotoAttachPhotoMax.replace("<limit>", String.valueOf(imageSizeLimit)));
        okButton.setText(env.appStepPhotoUploadLimitPopupOk);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setView(dialogView);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(back, 80);
        dialog.getWindow().setBackgroundDrawable(inset);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the watcher added in onCreateView, so that watcher stays attached to the field
        // only while this view exists.
        etSymptomsDesc.removeTextChangedListener(textWatcher);
    }

    /**
     * Same three values as callMixPanelEvent plus the patient id, posted under the
     * SymptomsAndPhoto event.
     */
    public void updateAnalytics() {

        boolean isImg = (imageUrls.size() > 0) ? true : false;
        boolean isSymtomps = !etSymptomsDesc.getText().toString().isEmpty();

        //evaluates the button status at which the event is triggered
        String complete_flag = (skip.getVisibility() == View.GONE &&
                complete.getVisibility() != View.GONE) ? "Complete" : "Skip";

        HashMap<String, Object> map = new HashMap<>();

        map.put(AnalyticsEvents.AnalyticsEventsName.PatientID, getUserId());
        map.put(AnalyticsEvents.AnalyticsEventsName.PhotoAdded, isImg);
        map.put(AnalyticsEvents.AnalyticsEventsName.SymptomsAdded, isSymtomps);
        map.put(AnalyticsEvents.AnalyticsEventsName.buttonStatus, complete_flag);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.SymptomsAndPhoto, map);
    }

    /**
     * Renders only page 0, at one pixel per PDF point. For example, an A4 page of 595 × 842 points
     * gives a 595 × 842 bitmap. Exceptions are printed, and the bmp field is returned as it
     * stands.
     */
    public Bitmap generateImageFromPdf(Uri pdfUri) {
        PdfiumCore pdfiumCore = new PdfiumCore(getActivity());
        PdfDocument doc;
        try {
            ParcelFileDescriptor pfd1 = getActivity().getContentResolver().openFileDescriptor(pdfUri, "r");
            doc = pdfiumCore.newDocument(pfd1);
            pdfiumCore.openPage(doc, 0);
            int width = pdfiumCore.getPageWidthPoint(doc, 0);
            int height = pdfiumCore.getPageHeightPoint(doc, 0);
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pdfiumCore.renderPageBitmap(doc, bmp, 0, 0, 0, width, height);
            pdfiumCore.closeDocument(doc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * With attachments, it asks before leaving: OK clears the stored list and removes this
     * fragment, and Cancel stays. Without attachments, it removes the fragment at once. The return
     * value reports only whether attachments existed.
     */
    public boolean handlingBackPressed() {

        boolean fileAttached = (imageUrls != null && imageUrls.size() > 0);
        if (fileAttached) {
            final AlertDialog dialog =
                    new AlertDialog.Builder(getActivity()).create();

            LayoutInflater inflater = getActivity().getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.custom_text_dialog, null);

            final Typeface typeface = FontManager.getTypeface(getActivity(), "fonts/helvetica-neue.ttf");
            FontManager.setContainerTypeface(dialogLayout, typeface);

            String title = env.uploadPhotoPopUp.getUploadPhotoTitle();
            String message = env.uploadPhotoPopUp.getUploadPhotoBody();
            String ok = env.uploadPhotoPopUp.getUploadPhotoOk();
            String cancel = env.uploadPhotoPopUp.getUploadPhotoCancel();

            // set title
            if (title != null) {
                TextView titleText = ((TextView) dialogLayout.findViewById(R.id.tv_custom_dialog_title));
                titleText.setTypeface(typeface);
                titleText.setText(title);
                titleText.setVisibility(View.VISIBLE);
            }
            // set description
            if (message != null) {
                ((TextView) dialogLayout.findViewById(R.id.tv_custom_dialog_content)).setText(message);
            }
            // set positive button
            Button positiveButton = ((Button) dialogLayout.findViewById(R.id.btn_custom_code_dialog_positive));
            // A missing configured OK label falls back to the profile editor's OK text.
            if (ok != null)
                positiveButton.setText(ok);
            else {
                if (env != null)
                    positiveButton.setText(env.appEditProfileOk);
            }

            positiveButton.setOnClickListener(view -> {
                dialog.dismiss();
                tinydb.putListString("uploaded_photos", new ArrayList<>());

                removeCurrentFragment();
            });
            // set negative button
            dialogLayout.findViewById(R.id.view_custom_code_dialog_divider_v).setVisibility(View.VISIBLE);
            Button negativeButton = ((Button) dialogLayout.findViewById(R.id.btn_custom_code_dialog_negative));
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(cancel);
            negativeButton.setOnClickListener(view -> dialog.dismiss());

            dialog.setView(dialogLayout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.show();
        } else {
            removeCurrentFragment();
        }

        return fileAttached;
    }

    /**
     * Upload path for FilePicker results, at API 30 and below. It copies the chosen file through
     * FileUtils and sends it the same way as uploadImage, with the chosen display name as the
     * part's filename.
     */
    @Override
    public void onFilesChosen(List<ChosenFile> list) {
        try {
            // An empty list throws on get(0) and is caught by the outer handler, before any
            // listener is detached.
            ChosenFile chosenFile = list.get(0);
            try {
                File file = FileUtils.from(requireContext(), Uri.parse(chosenFile.getQueryUri()));
                // Upload and take stay detached until one of the callbacks below reattaches them.
                upload.setOnClickListener(null);
                take.setOnClickListener(null);


                showProgress();

                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part propertyImage = MultipartBody.Part.createFormData(
                        "file",
                        chosenFile.getDisplayName(),
                        body
                );

                final Call<Object> call = ServerRequests.getInstance(requireContext()).upload(propertyImage);
                if (NetworkConnection.isOnline(getContext())) {
                    call.enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call, Response<Object> response) {

                            if (!isAdded()) {
                                hideProgress();
                                return;
                            }
                            if (response.code() == 500) {
                                Vals.serverErrorDialog(getActivity(), "Internal Server Error");
                                hideProgress();

                                upload.setOnClickListener(uploadListener);
                                take.setOnClickListener(takeListener);
                                complete.setOnClickListener(completeListener);

                            } else if (response.isSuccessful()) {

                                Logger.d(getClass().getName(), "ress \n" + response.body());

                                String json = gson.toJson(response.body());
                                // As in uploadImage, the body is serialised back to JSON and its
                                // "file" string is appended to imageUrls.
                                String s = new JsonParser().parse(json).getAsJsonObject().get("file").getAsString();

                                imageUrls.add(s);

                                tinydb.putListString("uploaded_photos", imageUrls);
                                loadImages();

                                hideProgress();

                                upload.setOnClickListener(uploadListener);
                                take.setOnClickListener(takeListener);
                                complete.setOnClickListener(completeListener);
                            } else {
                                try {
                                    String errorMessage = "";
                                    if (response.errorBody() != null) {
                                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                                        // Here the error text is read from the top-level "detail"
                                        // field, while uploadImage reads file.error_message. A
                                        // missing field throws JSONException and is handled in the
                                        // catch below.
                                        errorMessage = jObjError.getString("detail");
                                        if (errorMessage.equalsIgnoreCase("Invalid token.")) {
                                            logout();
                                        } else if (errorMessage.equalsIgnoreCase("You have been logged in from another device.")) {
                                            logout();
                                        }
                                    }
                                    Vals.serverErrorDialog(getActivity(), errorMessage);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    hideProgress();

                                    upload.setOnClickListener(uploadListener);
                                    take.setOnClickListener(takeListener);
                                    complete.setOnClickListener(completeListener);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                hideProgress();

                                upload.setOnClickListener(uploadListener);
                                take.setOnClickListener(takeListener);
                                complete.setOnClickListener(completeListener);
                            }
                        }

                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {
                            // The stack trace is printed before the isAdded check, so it is
                            // printed even after the fragment is detached.
                            t.printStackTrace();

                            hideProgress();
                            if (!isAdded()) {
                                return;
                            }
                            showSnack(t.getMessage() + "");


                            upload.setOnClickListener(uploadListener);
                            take.setOnClickListener(takeListener);
                            complete.setOnClickListener(completeListener);
                        }
                    });
                } else {
                    hideProgress();
                    Vals.serverErrorDialog(getActivity(), env.appNetworkConnetionError);
                    upload.setOnClickListener(uploadListener);
                    take.setOnClickListener(takeListener);
                    complete.setOnClickListener(completeListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Captures through the helper, compresses the result, and copies it to a File. It then calls
     * the Uri overload first and the File overload second. The callers here upload in the File
     * overload, and an IOException from the copy skips both calls.
     */
    public void takePicture(OnImageSelectedNew imageSelectedNewCompressed) {
        imageHelperClass.captureFromCamera(chosenImage -> {
            final Uri uri = imageHelperClass.compressImage2(requireContext(), chosenImage.getUri());
            try {
                File file = FileUtils.from(requireContext(), uri);
                imageSelectedNewCompressed.onImageSelectedCompressed(uri);
                imageSelectedNewCompressed.onImageSelectedCompressed(file);

            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        });
    }

    /**
     * Called only from the appointment branches, so the flag it passes is fixed to true.
     */
    private void startConsentFragment() {
        Fragment consentFragment = new ConsentFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("is_for_appointment", true);
        consentFragment.setArguments(arguments);
        replaceFragment(consentFragment, true, true);
    }

}
