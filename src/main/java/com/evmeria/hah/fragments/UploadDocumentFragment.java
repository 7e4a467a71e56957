/*
 * Lets the user attach a front image and, unless the type is 2, a back image of a document. The
 * user also fills in name, number and nationality, then saves the document to the server or, for
 * type 1, records why it is missing. Images come from the camera or the gallery and are cropped in
 * onActivityResult. Type 1 fronts may pass through text recognition first, then upload returns a
 * URL kept in both urls and uploadDocumentResponse. The Done button chains deleteDocument,
 * createDocument and patchProfile, whose callbacks update the cached user and pop this screen
 * once, guarded by fragmentRemoved.
 */
package com.evmeria.hah.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextDetector;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evmeria.hah.ExtensionFunctionsKt;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.adapters.DocumentPagerAdapter;
import com.evmeria.hah.application.HahApplication;
import com.evmeria.hah.dialog.NationalityDialog;
import com.evmeria.hah.network.ServerRequests;
import com.evmeria.hah.objects.DocInformation;
import com.evmeria.hah.objects.DocumentRequest;
import com.evmeria.hah.objects.Profile;
import com.evmeria.hah.objects.UploadDocumentResponse;
import com.evmeria.hah.objects.User;
import com.evmeria.hah.ocr.CameraSource;
import com.evmeria.hah.ocr.CameraSourcePreview;
import com.evmeria.hah.ocr.GraphicOverlay;
import com.evmeria.hah.ocr.OcrGraphic;
import com.evmeria.hah.utils.AnalyticsEvents;
import com.evmeria.hah.utils.DynamicNumberFormatWatcher;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.utils.ImageUtils;
import com.evmeria.hah.utils.Logger;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.NetworkConnection;
import com.evmeria.hah.utils.SubscriptionUtil;
import com.evmeria.hah.utils.Utility;
import com.evmeria.hah.utils.Vals;
import com.nanotasks.Completion;
import com.nanotasks.Tasks;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as the processor for live camera text detections, the callback for camera captures and the
 * Retrofit callback for createDocument, so these three flows all report back into this one
 * object's fields.
 */
public class UploadDocumentFragment extends CoreFragment implements Detector.Processor<TextBlock>, CameraSource.PictureCallback, Callback<UploadDocumentResponse> {

    @BindView(R.id.upload_document_view_pager)
    ViewPager viewPager;

    @BindView(R.id.btn_upload_document_done)
    Button btnDone;

    @BindView(R.id.ll_upload_document_page)
    LinearLayout llUploadDocumentPage;

    @BindView(R.id.spinner_upload_document_unavailability_reason)
    Spinner spinnerUnavailabilityReason;

    @BindView(R.id.ll_upload_document_unavailability_reason)
    LinearLayout llUnavailabilityReason;

    @BindView(R.id.tv_upload_document_unavailability_reason)
    TextView tvUnavailabilityReason;

    @BindView(R.id.til_upload_document_fullname)
    TextInputLayout tilFullName;

    @BindView(R.id.til_upload_document_id)
    TextInputLayout tilId;

    @BindView(R.id.til_upload_document_nationality)
    TextInputLayout tilNationality;

    @BindView(R.id.cb_upload_document_not_available)
    CheckBox cbDocumentNotAvailable;

    @BindView(R.id.csp_upload_document)
    CameraSourcePreview cameraSourcePreview;

    @BindView(R.id.fl_upload_document_csp)
    FrameLayout flCameraSourcePreview;

    @BindView(R.id.graphic_overlay_upload_document)
    GraphicOverlay<OcrGraphic> graphicOverlay;

    /**
     * Request code checked in onActivityResult for a capture result whose data URI path names an
     * image file to upload.
     */
    private static final int RC_OCR_CAPTURE = 9003;

    /**
     * Argument keys written by getInstance and read in onCreateView; the value under ARG_DOC is
     * parsed as JSON into UploadDocumentResponse, so it holds the existing document rather than a
     * plain URL.
     */
    private static final String ARG_DOC = "doc_url";
    private static final String ARG_DOC_TYPE = "doc_type";
    private static final String ARG_ROUTE = "navigation_route";
    private static final String TAG = UploadDocumentFragment.class.getName();
    private static final String ARG_CHILD_ID = "child_id";
    /**
     * Whole-line pattern for the dashed number used outside the ldww domain, both in validation
     * and OCR: 784 followed by groups of 4, 7 and 1 digits, so 784-1234-1234567-1 matches while
     * the same digits without dashes do not.
     */
    private static final String EMIRATE_ID_REGEX = "^784-[0-9]{4}-[0-9]{7}-[0-9]{1}$";
    /**
     * These two match a whole OCR line that begins with the printed label; processExtractedText
     * strips the label afterwards and keeps only the value.
     */
    private static final String EMIRATE_ID_NAME_REGEX = "^Name:.*$";
    private static final String EMIRATE_ID_NATIONALITY_REGEX = "^Nationality:.*$";

    /**
     * Request codes for runtime permissions; onRequestPermissionsResult acts only on the camera
     * code.
     */
    private static final int REQUEST_PERMISSION_STORAGE = 1001;
    private static final int REQUEST_PERMISSION_CAMERA = 1002;

    private DocumentPagerAdapter pagerAdapter;
    /**
     * Which pager page is showing, kept by the page listener; upload reads it to choose slot 0 or
     * 1 and the front or back image, and receiveDetections reads it to decide whether to log.
     */
    private boolean isFront = true;
    /**
     * True once a stored document exists, either passed in through ARG_DOC or just created; it
     * sends Done down the replace path instead of validate and create.
     */
    private boolean docExists = false;
    /**
     * Image URLs shown by the pager: index 0 is the front and index 1 the back, which is absent
     * for type 2; an empty string marks a slot with no image yet.
     */
    private ArrayList<String> urls;
    private int docType;
    private UploadDocumentResponse uploadDocumentResponse;
    /**
     * Set before removeCurrentFragment so that whichever callback, createDocument's or
     * patchProfile's, finishes second does not pop another screen.
     */
    private boolean fragmentRemoved = false;
    private User user;
    /**
     * -1 means the signed-in user; any other value selects that user's child for lookups, titles
     * and request bodies.
     */
    private long childId = -1;
    private CameraSource cameraSource;
    /**
     * Compiled only for type 1 in onCreateView; isEidValid and processExtractedText run only on
     * that path.
     */
    private Pattern emirateIdPattern;
    private Pattern emirateIdNamePattern;
    private Pattern emirateIdNationalityPattern;
    private String nameDetected;
    private String emiratesIdDetected;
    private String nationalityDetected;
    /**
     * Status values passed to the analytics helpers when the screen opens and when a document is
     * sent.
     */
    private String Started = AnalyticsEvents.AnalyticsEventsName.EventEntered;
    private String Completed = AnalyticsEvents.AnalyticsEventsName.EventCompleted;
    private String routeType;
    int itemsFound = 0;
    /**
     * Set in the picture dialog to record where the pending image came from; isFronEidPhoto
     * records which side was tapped and decides in onActivityResult whether a type 1 crop goes
     * through OCR.
     */
    private boolean isFronEidPhotoFromGallery = false;
    private boolean isFronEidPhotoFromCamera = false;

    /**
     * Reset before each new capture or pick; processExtractedText keeps its own local flags of the
     * same names.
     */
    boolean isEidNameFound = false;
    boolean isEidNumFound = false;
    boolean isEidCountryFound = false;
    String previousEid = "";
    boolean isFronEidPhoto = false;

    /**
     * Packs the arguments; a null childId is simply not stored, which onCreateView reads back as
     * the default -1, meaning the signed-in user.
     */
    public static UploadDocumentFragment getInstance(int docType, String docUrl, String navigationRoute, Long childId) {
        UploadDocumentFragment documentFragment = new UploadDocumentFragment();
        Bundle documentBundle = new Bundle();
        documentBundle.putInt(ARG_DOC_TYPE, docType);
        documentBundle.putString(ARG_DOC, docUrl);
        documentBundle.putString(ARG_ROUTE, navigationRoute);
        if (childId != null) {
            documentBundle.putLong(ARG_CHILD_ID, childId);
        }
        documentFragment.setArguments(documentBundle);
        return documentFragment;
    }

    /**
     * Same as the variant above but without ARG_ROUTE, so routeType stays null in the Emirates ID
     * analytics calls.
     */
    public static UploadDocumentFragment getInstance(int docType, String docUrl, Long childId) {
        UploadDocumentFragment documentFragment = new UploadDocumentFragment();
        Bundle documentBundle = new Bundle();
        documentBundle.putInt(ARG_DOC_TYPE, docType);
        documentBundle.putString(ARG_DOC, docUrl);
        if (childId != null) {
            documentBundle.putLong(ARG_CHILD_ID, childId);
        }
        documentFragment.setArguments(documentBundle);
        return documentFragment;
    }

    public UploadDocumentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_document, container, false);
        ButterKnife.bind(this, view);
        FontManager.setContainerTypeface(view, FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf"));
        if (getArguments() != null) {
            docType = getArguments().getInt(ARG_DOC_TYPE);
            childId = getArguments().getLong(ARG_CHILD_ID, -1);
            routeType = getArguments().getString(ARG_ROUTE);
        }
        // The not-available checkbox is offered for any type other than 0 and 2, while its reason
        // row starts hidden until the box is checked.
        if (docType != 0 && docType != 2) {
            cbDocumentNotAvailable.setVisibility(View.VISIBLE);
            llUnavailabilityReason.setVisibility(View.GONE);
        } else {
            cbDocumentNotAvailable.setVisibility(View.GONE);
            llUnavailabilityReason.setVisibility(View.GONE);
        }
        // Picks whose name and country prefill the form and whose profile holds the missing-ID
        // reason: the signed-in user, or the child found by childId.
        if (childId == -1) {
            user = getUser();
        } else {
            user = SubscriptionUtil.getChildById(childId, getUser());
        }
        // A parse result of null means no document exists yet; a non-null result sets docExists
        // below.
        uploadDocumentResponse = Utility.jsonToPojo(getArguments().getString(ARG_DOC), UploadDocumentResponse.class, gson);
        // A type 1 record that already has either image cannot be marked not available, so its
        // checkbox is hidden.
        if (docType == 1 && uploadDocumentResponse != null && uploadDocumentResponse.getInformation() != null
                && (uploadDocumentResponse.getInformation().getBackImage() != null && !uploadDocumentResponse.getInformation().getBackImage().isEmpty()
                || uploadDocumentResponse.getInformation().getFrontImage() != null && !uploadDocumentResponse.getInformation().getFrontImage().isEmpty())) {
            cbDocumentNotAvailable.setVisibility(View.GONE);
        }
        if (uploadDocumentResponse == null) {
            uploadDocumentResponse = new UploadDocumentResponse();
            // Prefill happens only for a new document; the trim removes the joining space when one
            // part is empty, e.g. first name A and an empty last name give A.
            if (user.getFirstName() != null && user.getLastName() != null) {
                tilFullName.getEditText().setText((user.getFirstName() + " " + user.getLastName()).trim());
            }
            if (user.getCountry() != null) {
                tilNationality.getEditText().setText(user.getCountry());
            }
        } else {
            docExists = true;
        }
        // Guarantees information is non-null, so the later getInformation reads and the image
        // setters in upload need no null check.
        if (uploadDocumentResponse.getInformation() == null) {
            uploadDocumentResponse.setInformation(new DocInformation());
        }

        tvUnavailabilityReason.setText(env.appUploadEidUnavailabilityLabel);
        cbDocumentNotAvailable.setText(env.appUploadEidMissingCheck);

        urls = new ArrayList<>();

        // Slot 0 is always the front; an empty string keeps the index stable until an upload fills
        // it.
        if (uploadDocumentResponse.getInformation().getFrontImage() != null) {
            urls.add(uploadDocumentResponse.getInformation().getFrontImage());
        } else {
            urls.add("");
        }

        // Type 2 has only one side, so urls holds one entry and the page dots are hidden.
        if (docType != 2) {
            if (uploadDocumentResponse.getInformation().getBackImage() != null) {
                urls.add(uploadDocumentResponse.getInformation().getBackImage());
            } else {
                urls.add("");
            }
        }

        if (docType != 2) {
            llUploadDocumentPage.setVisibility(View.VISIBLE);
        } else {
            llUploadDocumentPage.setVisibility(View.GONE);
        }

        // The adapter receives this fragment together with urls and docType.
        pagerAdapter = new DocumentPagerAdapter(getContext(), urls, UploadDocumentFragment.this, docType);

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The third argument is the offset in pixels; zero means the pager is resting on
                // page i, so the same update as onPageSelected runs here too, and any page other
                // than 0 counts as the back.
                if (i1 == 0) {
                    Timber.e("On Page scrolled called" + i);
                    if (i == 0) {
                        isFront = true;
                        llUploadDocumentPage.getChildAt(0).setBackgroundResource(R.drawable.green_circle_page_selected);
                        llUploadDocumentPage.getChildAt(1).setBackgroundResource(R.drawable.green_circle_page_unselected);
                    } else {
                        isFront = false;
                        llUploadDocumentPage.getChildAt(0).setBackgroundResource(R.drawable.green_circle_page_unselected);
                        llUploadDocumentPage.getChildAt(1).setBackgroundResource(R.drawable.green_circle_page_selected);
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
                Timber.e("On Page selected called" + i);
                if (i == 0) {
                    isFront = true;
                    llUploadDocumentPage.getChildAt(0).setBackgroundResource(R.drawable.green_circle_page_selected);
                    llUploadDocumentPage.getChildAt(1).setBackgroundResource(R.drawable.green_circle_page_unselected);
                } else {
                    isFront = false;
                    llUploadDocumentPage.getChildAt(0).setBackgroundResource(R.drawable.green_circle_page_unselected);
                    llUploadDocumentPage.getChildAt(1).setBackgroundResource(R.drawable.green_circle_page_selected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Reasons come from env; the adapter may gain one extra entry below when the stored reason
        // is not among them.
        ArrayAdapter<String> unavailabilityReasonsAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, env.appEmiratesIdMissingReasons);
        unavailabilityReasonsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerUnavailabilityReason.setAdapter(unavailabilityReasonsAdapter);

        // Checking the box closes the camera preview if it is open and locks the three fields,
        // leaving only the reason to choose; unchecking unlocks them.
        cbDocumentNotAvailable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (flCameraSourcePreview.getVisibility() == View.VISIBLE) {
                    cameraSourcePreview.release();
                    flCameraSourcePreview.setVisibility(View.GONE);
                }
                llUnavailabilityReason.setVisibility(View.VISIBLE);
                tilFullName.setEnabled(false);
                tilId.setEnabled(false);
                tilNationality.setEnabled(false);

            } else {
                llUnavailabilityReason.setVisibility(View.GONE);
                tilFullName.setEnabled(true);
                tilId.setEnabled(true);
                tilNationality.setEnabled(true);
            }
        });

        // Decision order: an open preview takes a picture; a type 1 document marked not available
        // deletes any stored record or just patches the profile with the reason; an existing
        // document is replaced through deleteDocument(false), whose success then creates the new
        // one; otherwise the form is validated and created.
        btnDone.setOnClickListener(v -> {
            // The preview counts as open only while the pager is hidden, which is how
            // toggleTakePhoto leaves it.
            if (cameraSourcePreview.getVisibility() == View.VISIBLE && viewPager.getVisibility() != View.VISIBLE) {
                try {
                    cameraSource.takePicture(null, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (docType == 1 && cbDocumentNotAvailable.isChecked()) {
                // deleteDocument(true) calls patchProfile in its callback, so both branches end in
                // patchProfile(null).
                if (docExists) {
                    deleteDocument(true);
                } else {
                    patchProfile(null);
                }
            } else if (docExists) {
                // A type 1 number must pass isEidValid before the replace starts; other types are
                // replaced without further checks.
                if (docType == 1) {
                    if (isEidValid())
                        deleteDocument(false);
                } else
                    deleteDocument(false);

            } else if (validate()) {
                if (docType == 1) {
                    if (isEidValid()) {
                        // When the response already has an id, the old record is deleted with
                        // missingId true, whose callback patches the profile, while createDocument
                        // is sent right after without waiting for that delete.
                        if (uploadDocumentResponse.getId() != null) {
                            deleteDocument(true);
                        }
                        createDocument();
                    }
                } else {
                    if (uploadDocumentResponse.getId() != null) {
                        deleteDocument(true);
                    }
                    createDocument();
                }
            }
        });

        // Nationality is chosen from a dialog rather than typed.
        tilNationality.getEditText().setOnClickListener(v -> selectNationality());

        tilFullName.setHint(env.appEreferralFullname);
        tilNationality.setHint(env.appEreferralNationality);

        if (docType == 1) {
            MixPanelsUtils.emiratesIdStarted(routeType);
            MixPanelsUtils.mixPanelEmirates(Started);
            if (childId == -1)
                changeTitle(env.appEReferralEmiratesIdTitle);
            else {
                changeTitle(env.appUploadDocumentEidCustomTitle.replace("<name>", user.getFirstName()));
            }
            tilId.setHint(env.appEReferralEmiratesId);
            int appEidLength;
            // In the ldww domain both the pattern and the input length come from env; otherwise
            // the fixed regex is used with the ld format's length. The length counts the whole
            // format string, dashes included, because the field text holds dashes that isEidValid
            // strips before counting.
            if (getUser().getDomain().equals(env.multiDomain.getLdwwButtonTitle())) {
                emirateIdPattern = Pattern.compile(env.eidValidation.getLdwwFomrat());
                appEidLength = env.eidValidation.getLdwwFomrat().length();
            } else {
                emirateIdPattern = Pattern.compile(EMIRATE_ID_REGEX);
                appEidLength = env.eidValidation.getLdFormat().length();
            }
            emirateIdNamePattern = Pattern.compile(EMIRATE_ID_NAME_REGEX);
            emirateIdNationalityPattern = Pattern.compile(EMIRATE_ID_NATIONALITY_REGEX);
            // The length filter and numeric input type apply to what the user types into the ID
            // field.
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(appEidLength);
            tilId.getEditText().setFilters(fArray);
            tilId.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
            // For a new record the number field is prefilled from the profile's government ID
            // number.
            if (!docExists) {
                cbDocumentNotAvailable.setVisibility(View.VISIBLE);
                tilId.getEditText().setText(user.getProfile().getWhiteLabelData().getGovtIdNum());
                // A stored missing reason restores the checked state, shows the reason row and
                // selects that reason in the spinner.
                if (user.getProfile().getEmiratesMissingReason() != null && !user.getProfile().getEmiratesMissingReason().equals("")) {
                    cbDocumentNotAvailable.setChecked(true);
                    llUnavailabilityReason.setVisibility(View.VISIBLE);
                    int reasonIndex = -1;
                    // The search ignores case; indexOf then returns the position of the first
                    // entry equal to the matched string.
                    for (String reason : env.appEmiratesIdMissingReasons) {
                        if (reason.equalsIgnoreCase(user.getProfile().getEmiratesMissingReason())) {
                            reasonIndex = env.appEmiratesIdMissingReasons.indexOf(reason);
                            break;
                        }
                    }
                    try {
                        // An unknown stored reason is appended so it can be shown, e.g. with 3
                        // listed reasons it lands at index 3 and that index is selected.
                        if (reasonIndex == -1) {
                            unavailabilityReasonsAdapter.add(user.getProfile().getEmiratesMissingReason());
                            unavailabilityReasonsAdapter.notifyDataSetChanged();
                            reasonIndex = unavailabilityReasonsAdapter.getCount() - 1;
                        }
                        spinnerUnavailabilityReason.setSelection(reasonIndex >= 0 ? reasonIndex : 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (docType == 2) {
            if (childId == -1) {
                changeTitle(env.appEReferralPassportTitle);
            } else {
                changeTitle(env.appUploadDocumentPassportCustomTitle.replace("<name>", user.getFirstName()));
            }
            MixPanelsUtils.mixPanelPassport(Started);
            updateAnalytics(AnalyticsEvents.AnalyticsEventsName.Passport, Started);
            tilId.setHint(env.appEReferralPassport);
        } else if (docType == 0) {
            updateAnalytics(AnalyticsEvents.AnalyticsEventsName.Insurance, Started);
            MixPanelsUtils.mixPanelInsurance(Started);
            if (childId == -1) {
                changeTitle(env.appEReferralInsuranceTitle);
            } else {
                changeTitle(env.appUploadDocumentIsuranceIdCustomTitle.replace("<name>", user.getFirstName()));
            }
            tilId.setHint(env.appEreferralInsurance);
        }


        // Values from an existing document override the user defaults set above.
        if (uploadDocumentResponse.getInformation().getFullName() != null) {
            tilFullName.getEditText().setText(uploadDocumentResponse.getInformation().getFullName());
        }
        if (uploadDocumentResponse.getInformation().getIdentityNumber() != null) {
            tilId.getEditText().setText(uploadDocumentResponse.getInformation().getIdentityNumber());
        }
        if (uploadDocumentResponse.getInformation().getNationality() != null) {
            tilNationality.getEditText().setText(uploadDocumentResponse.getInformation().getNationality());
            // Pushes the stored nationality to the analytics profile.
            HashMap<String, Object> loginEvent = new HashMap<String, Object>();
            loginEvent.put("Nationality", uploadDocumentResponse.getInformation().getNationality());
            HahApplication.analyticsAPI.pushProfile(loginEvent);
        }

        btnDone.setText(env.appEreferalLabelDone);

        // Shared watcher for name and nationality: every change re-evaluates the checkbox and
        // clears errors on filled fields.
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkDocNotAvailable();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        // Both domain branches attach the same dash watcher built from getIndexCounts; the ID
        // field does not get the shared watcher.
        if (docType == 1) {
            if (!getUser().getDomain().equals(env.multiDomain.getLdwwButtonTitle())) {
                tilId.getEditText().addTextChangedListener(new DynamicNumberFormatWatcher(tilId.getEditText(), getIndexCounts()));
            } else {
                tilId.getEditText().addTextChangedListener(new DynamicNumberFormatWatcher(tilId.getEditText(), getIndexCounts()));
            }
        }
        tilFullName.getEditText().addTextChangedListener(tw);
        tilNationality.getEditText().addTextChangedListener(tw);

        return view;
    }


    /**
     * Returns, for each dash-separated group of the ldww format, the position in the dashed text
     * where that group ends. The first group adds its length and each later group adds its length
     * plus one for the dash before it, so a format with groups of 3, 4, 7 and 1 characters gives
     * 3, 8, 16 and 18.
     */
    private int[] getIndexCounts() {
        String mFormat = env.eidValidation.getLdwwFomrat();
        String[] parts = mFormat.split("-");
        int[] indexArray = new int[parts.length];
        int index = 0;
        int count = 0;
        for (String part : parts) {
            if (index == 0) {
                count = count + part.length();
                indexArray[index] = count;
            } else {
                count = count + part.length() + 1;
                indexArray[index] = count;
            }
            index++;
        }
        return indexArray;
    }

    /**
     * Counts the digits left after dashes are removed and checks them against the domain's minimum
     * and maximum, showing that domain's error dialog when out of range. The ld domain must also
     * match emirateIdPattern on the dashed text; the ldww domain accepts any count in range.
     */
    private boolean isEidValid() {
        if (docType != 1) {
            return true; // Since It's valid for other type of documents. So it should continue
        }
        String eidNumWithDashes = tilId.getEditText().getText().toString();
        String eidNumWithoutDashes = ExtensionFunctionsKt.removeDashesFromIdentityNumber(eidNumWithDashes);
        if (getUser().getDomain().equals(env.multiDomain.getLdwwButtonTitle())) {
            if (eidNumWithoutDashes.length() < env.eidValidation.getMinCountLdww() || eidNumWithoutDashes.length() > env.eidValidation.getMaxCountLdww()) {
                Vals.serverErrorDialog(getActivity(), env.eidValidation.getIncorrectDataLdww());
                return false;
            }
        } else {
            if (eidNumWithoutDashes.length() < env.eidValidation.getMinCountLd() || eidNumWithoutDashes.length() > env.eidValidation.getMaxCountLd()) {
                Vals.serverErrorDialog(getActivity(), env.eidValidation.getIncorrectDataLd());
                return false;
            } else {
                Matcher userEidMatcher = emirateIdPattern.matcher(eidNumWithDashes);
                if (userEidMatcher.matches()) {
                    return true;
                } else {
                    Vals.serverErrorDialog(getActivity(), env.eidValidation.getIncorrectDataLd());
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * For type 1 the checkbox shows only while all three fields are empty, and its reason row only
     * if the box is also checked; typing into any field hides both. For every type, a field that
     * now has text loses its error.
     */
    private void checkDocNotAvailable() {
        if (docType == 1) {
            if (tilFullName.getEditText().getText().length() == 0
                    && tilId.getEditText().getText().length() == 0
                    && tilNationality.getEditText().getText().length() == 0) {
                cbDocumentNotAvailable.setVisibility(View.VISIBLE);
                if (cbDocumentNotAvailable.isChecked()) {
                    llUnavailabilityReason.setVisibility(View.VISIBLE);
                } else {
                    llUnavailabilityReason.setVisibility(View.GONE);
                }
            } else {
                cbDocumentNotAvailable.setVisibility(View.GONE);
                llUnavailabilityReason.setVisibility(View.GONE);
            }
        }
        if (tilId.getEditText().getText().length() > 0) {
            tilId.setError("");
        }
        if (tilNationality.getEditText().getText().length() > 0) {
            tilNationality.setError("");
        }
        if (tilFullName.getEditText().getText().length() > 0) {
            tilFullName.setError("");
        }
    }

    /**
     * Re-encodes the picked image at JPEG quality 50 after ImageUtils corrects its orientation,
     * saving it under HealthAtHand in the app files folder with the same name. It is then posted
     * as the multipart part file, and the response's file value becomes the URL for the slot
     * chosen by isFront.
     */
    private void upload(File file) {
        // Falls back to the original file if the image cannot be re-encoded
        File imageFromBitmap = file;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap imageBitmap = BitmapFactory.decodeFile(file.getPath(), options);
            Bitmap bitmap = ImageUtils.modifyOrientation(imageBitmap, file.getPath());

            // The folder is created on first use; the stream overwrites any earlier file of the
            // same name, such as doc_1.jpg.
            String storage = requireContext().getFilesDir().getAbsoluteFile().toString() + "/HealthAtHand";
            if (!new File(storage).exists()) {
                new File(storage).mkdirs();
            }

            imageFromBitmap = new File(new File(storage), file.getName());
            FileOutputStream fos = new FileOutputStream(imageFromBitmap);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.flush();
            fos.close();
        } catch (IOException exception) {
            exception.printStackTrace();
        }


        // Offline, no request is made and only the connection error dialog appears.
        if (NetworkConnection.isOnline(getContext())) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFromBitmap);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFromBitmap.getName(), requestFile);

            Call<Object> call = ServerRequests.getInstance(getContext()).upload(body);
            showProgress();
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        // The body is typed Object, so it is serialized back to JSON to read the
                        // file key as a string.
                        String json = gson.toJson(response.body());
                        JsonElement jelement = new JsonParser().parse(json);
                        JsonObject jobject = jelement.getAsJsonObject();
                        String url = jobject.get("file").getAsString();
                        if (isFront) {
                            urls.set(0, url);
                            uploadDocumentResponse.getInformation().setFrontImage(url);
                        } else {
                            urls.set(1, url);
                            uploadDocumentResponse.getInformation().setBackImage(url);
                        }
                        // A new adapter is set so the pager shows the new URL.
                        pagerAdapter = new DocumentPagerAdapter(getContext(), urls, UploadDocumentFragment.this, docType);
                        viewPager.setAdapter(pagerAdapter);
                        viewPager.setVisibility(View.VISIBLE);

                        // For two-sided types, a front upload moves the pager to the back page; a
                        // back upload returns it to the front and sets the dots directly.
                        if (docType != 2) {
                            if (isFront) {
                                viewPager.setCurrentItem(1, true);
                            } else {
                                viewPager.setCurrentItem(0, true);
                                llUploadDocumentPage.getChildAt(0).setBackgroundResource(R.drawable.green_circle_page_selected);
                                llUploadDocumentPage.getChildAt(1).setBackgroundResource(R.drawable.green_circle_page_unselected);
                            }
                        }
                    } else {
                        // Fallback message; when the error body parses, the server's
                        // file.error_message replaces it, and two token messages also trigger
                        // logout before the dialog shows.
                        String errorMessage = env.appGenericNetworkError;
                        try {
                            if (response.errorBody() != null) {
                                String errorResponse = response.errorBody().string();
                                JSONObject jObject = new JSONObject(errorResponse);
                                JSONObject newobj = jObject.getJSONObject("file");
                                errorMessage = newobj.getString("error_message");
                                if (errorMessage.equalsIgnoreCase("Invalid token.") ||
                                        errorMessage.equalsIgnoreCase("You have been logged in from another device.")) {
                                    logout();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            hideProgress();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Vals.serverErrorDialog(getActivity(), errorMessage);
                    }

                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
                }
            });

        } else {
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }

    /**
     * Builds the request from the uploaded image URLs and the non-empty field texts only, so an
     * empty field is left unset rather than sent as empty. childId is set only for a child, and
     * the server's answer goes to this fragment's onResponse and onFailure.
     */
    private void createDocument() {
        if (NetworkConnection.isOnline(getContext())) {
            DocumentRequest documentRequest = new DocumentRequest();
            if (childId != -1) {
                documentRequest.setChildId(childId);
            }
            documentRequest.setInformation(new DocInformation());
            documentRequest.getInformation().setFrontImage(uploadDocumentResponse.getInformation().getFrontImage());
            // Type 2 sends no back image.
            if (docType != 2) {
                documentRequest.getInformation().setBackImage(uploadDocumentResponse.getInformation().getBackImage());
            }

            if (tilFullName.getEditText().getText().length() > 0) {
                documentRequest.getInformation().setFullName(tilFullName.getEditText().getText().toString());
            }
            if (tilId.getEditText().getText().length() > 0) {
                documentRequest.getInformation().setIdentityNumber(tilId.getEditText().getText().toString());
            }
            if (tilNationality.getEditText().getText().length() > 0) {
                documentRequest.getInformation().setNationality(tilNationality.getEditText().getText().toString());
            }
            documentRequest.setType(docType);
            documentRequest.getInformation().setDocType(docType);

            Call<UploadDocumentResponse> call = ServerRequests.getInstance(getContext()).createDocument(documentRequest);

            // Completion analytics are posted when the request is sent, before any answer arrives.
            if (docType == 0) {
                DocumentTypeAnalytics(AnalyticsEvents.AnalyticsEventsName.Insurance);
                MixPanelsUtils.mixPanelInsurance(Completed);
            } else if (docType == 1) {
                DocumentTypeAnalytics(AnalyticsEvents.AnalyticsEventsName.EmiratesId);
                MixPanelsUtils.emiratesIdCompleted(routeType);
                MixPanelsUtils.mixPanelEmirates(Completed);
            } else {
                DocumentTypeAnalytics(AnalyticsEvents.AnalyticsEventsName.Passport);
                MixPanelsUtils.mixPanelPassport(Completed);
            }
            showProgress();
            call.enqueue(UploadDocumentFragment.this);
        } else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
        }
    }

    /**
     * Deletes the record with uploadDocumentResponse's id. With missingId true, any server answer,
     * successful or not, leads to patchProfile(null); otherwise only a successful delete leads to
     * createDocument. A network failure only hides progress.
     */
    private void deleteDocument(boolean missingId) {
        ServerRequests.getInstance(getContext()).deleteDocument(uploadDocumentResponse.getId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgress();
                if (missingId) {
                    patchProfile(null);
                } else if (response.isSuccessful()) {
                    createDocument();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Handles the answer to createDocument.
     */
    @Override
    public void onResponse(Call<UploadDocumentResponse> call, Response<UploadDocumentResponse> response) {
        hideProgress();
        if (response.isSuccessful()) {
            docExists = true;
            // The old id is read before uploadDocumentResponse is replaced, so cacheDocument can
            // drop the record the new one replaced.
            cacheDocument(uploadDocumentResponse.getId(), response.body());
            uploadDocumentResponse = response.body();
            if (docType == 1) {
                // Forcefully update UAE.
                patchProfile("United Arab Emirates");
            }
            // Sets a static flag on DiagnosePhotoFragment; fragmentRemoved is set before the pop
            // so the answer to the patchProfile call above does not pop again.
            DiagnosePhotoFragment.isCallFlowDocUpdated = true;
            fragmentRemoved = true;
            removeCurrentFragment();
            showSnack(env.appDocumentsUploadSuccess);
        } else {
            showSnack("Error");
        }
    }

    @Override
    public void onFailure(Call<UploadDocumentResponse> call, Throwable t) {
        hideProgress();
        Vals.serverErrorDialog(getContext(), env.appNetworkConnetionError);
    }

    /**
     * Keeps the cached profile (the user's, or the child's in it) as the server now holds it: the
     * saved document in place of the one it replaced, so the screen this one returns to, such as
     * the sick-leave form, shows it.
     */
    private void cacheDocument(Integer replacedId, UploadDocumentResponse document) {
        // The whole cached user is written back at the end, so a change made to a child is stored
        // through it.
        User cached = getUser();
        User person = childId == -1 ? cached : SubscriptionUtil.getChildById(childId, cached);
        if (person != null && person.getProfile() != null) {
            List<UploadDocumentResponse> documents = person.getProfile().getDocuments() != null ? person.getProfile().getDocuments() : new ArrayList<>();
            // A null replacedId matches nothing, so a first save only appends.
            documents.removeIf(d -> d.getId() != null && d.getId().equals(replacedId));
            documents.add(document);
            person.getProfile().setDocuments(documents);
            HAHMainActivity.user = cached;
            tinydb.putString("user_info", gson.toJson(cached));
        }
    }

    /**
     * Collects every problem before returning, so all missing fields show their errors at once.
     * With type 1 marked not available, only a non-empty spinner selection is needed. Otherwise
     * name, number, nationality and the front image are required, plus the back image for every
     * type except 2.
     */
    private boolean validate() {
        if (docType == 1 && cbDocumentNotAvailable.isChecked()) {
            boolean error = false;
            if (spinnerUnavailabilityReason.getSelectedItem().toString().equals("")) {
                error = true;
                Toast.makeText(getContext(), "Select a reason", Toast.LENGTH_SHORT).show();
            }
            return !error;
        } else if (docType == 1 && !cbDocumentNotAvailable.isChecked()) {

        }

        boolean error = false;
        if (tilFullName.getEditText().getText().length() == 0) {
            tilFullName.setError(env.appEreferalFullnameErrorRequired);
            error = true;
        } else {
            tilFullName.setError("");
        }
        if (tilId.getEditText().getText().length() == 0) {
            tilId.setError(env.appPassportErrorRequired);
            error = true;
        } else {
            tilId.setError("");
        }
        if (tilNationality.getEditText().getText().length() == 0) {
            tilNationality.setError(env.appEreferalNationalityErrorRequired);
            error = true;
        } else {
            tilNationality.setError("");
        }
        if (docType != 2 && ((uploadDocumentResponse.getInformation().getBackImage() == null) || uploadDocumentResponse.getInformation().getBackImage().equals(""))) {
            Toast.makeText(getContext(), env.appDocumentsBackRequiredError, Toast.LENGTH_SHORT).show();
            error = true;
        }
        if ((uploadDocumentResponse.getInformation().getFrontImage() == null) || uploadDocumentResponse.getInformation().getFrontImage().equals("")) {
            Toast.makeText(getContext(), env.appDocumentsFrontRequiredError, Toast.LENGTH_SHORT).show();
            error = true;
        }
        return !error;
    }

    /**
     * Opens the camera or gallery choice for a side; it does nothing while the document is marked
     * not available, so no image can be attached then.
     */
    public void edit(boolean isFront) {
        if (!cbDocumentNotAvailable.isChecked()) {
            pictureDialog(isFront);
        }
    }

    /**
     * Offers camera or gallery. Both choices reset the OCR flags and record the tapped side as
     * isFronEidPhoto, which onActivityResult reads after cropping.
     */
    private void pictureDialog(boolean isFront) {
        // custom dialog
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        View view = getActivity().getLayoutInflater().inflate(R.layout.take_document_picture_layout, null);
        FontManager.setContainerTypeface(view, FontManager.getTypeface(getContext(), "fonts/AllianzNeo-Condensed.ttf"));
        Button btnTakePic = (Button) view.findViewById(R.id.btn_take_document_picture_dialog_camera);
        btnTakePic.setText(env.appStepPhotoTakePhoto);
        btnTakePic.setOnClickListener(view1 -> {
            dialog.dismiss();
            isFronEidPhotoFromCamera = true;
            isFronEidPhoto = isFront;
            itemsFound = 0;
            isEidNameFound = false;
            isEidCountryFound = false;
            isEidNumFound = false;
            toggleTakePhoto(true);
        });
        Button buttonGallery = (Button) view.findViewById(R.id.btn_take_document_picture_dialog_gallery);
        buttonGallery.setText(env.appStepPhotoUploadPhoto);
        buttonGallery.setOnClickListener(view1 -> {
            dialog.dismiss();
            try {
                // From Android 10 the picker opens without asking for storage permission; on 6 to
                // 9 WRITE_EXTERNAL_STORAGE is requested first, and since
                // onRequestPermissionsResult acts only on the camera code, the picker opens on the
                // next tap after granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    isFronEidPhoto = isFront;
                    isFronEidPhotoFromGallery = true;
                    itemsFound = 0;
                    isEidNameFound = false;
                    isEidCountryFound = false;
                    isEidNumFound = false;
                    Crop.pickImage(getContext(), this);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
                        } else {
                            isFronEidPhoto = isFront;
                            isFronEidPhotoFromGallery = true;
                            itemsFound = 0;
                            isEidNameFound = false;
                            isEidCountryFound = false;
                            isEidNumFound = false;
                            Crop.pickImage(getContext(), this);
                        }
                    } else {
                        isFronEidPhoto = isFront;
                        isFronEidPhotoFromGallery = true;
                        itemsFound = 0;
                        isEidNameFound = false;
                        isEidCountryFound = false;
                        isEidNumFound = false;
                        Crop.pickImage(getContext(), this);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog.setView(view);
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        // An 80-pixel transparent inset around the dialog window.
        InsetDrawable inset = new InsetDrawable(cd, 80);
        dialog.getWindow().setBackgroundDrawable(inset);
        // set dialog animation
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * A gallery pick starts a crop into the cache file doc_<type>.jpg, and the crop result reads
     * that same file, so this name and the crop target in onPictureTaken must stay equal.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String imageFileName = "doc_" + docType + ".jpg";

        if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = data.getData();
                File file = new File(getContext().getCacheDir(), imageFileName);
                Crop.of(uri, Uri.fromFile(file)).start(getContext(), this);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Unable to load file", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // Only a type 1 front outside the ldww domain goes through OCR, which uploads only
            // when the text looks like an ID; every other crop uploads directly.
            if (docType == 1 && isFronEidPhoto) {
                if (!getUser().getDomain().equals(env.multiDomain.getLdwwButtonTitle())) {
                    File croppedFileEid = new File(getContext().getCacheDir(), imageFileName);
                    performOCR(croppedFileEid);
                } else {
                    File croppedFileEid = new File(getContext().getCacheDir(), imageFileName);
                    upload(croppedFileEid);
                }
            } else {
                File croppedFile = new File(getContext().getCacheDir(), imageFileName);
                upload(croppedFile);
            }

        } else if (requestCode == RC_OCR_CAPTURE) {
            // A successful capture result carries a file URI whose path is uploaded; anything else
            // shows Canceled.
            if (resultCode == CommonStatusCodes.SUCCESS && data != null && data.getData() != null) {
                // Use the data in the Intent
                upload(new File(data.getData().getPath()));
            } else {
                Toast.makeText(getContext(), "Canceled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Setting the chosen text fires the shared watcher, so checkDocNotAvailable runs just as it
     * does when typing.
     */
    private void selectNationality() {
        NationalityDialog nationalityDialog = new NationalityDialog(getActivity(), R.style.DialogTheme, nationality -> {
            tilNationality.getEditText().setText(nationality);
        }, font);

        HashMap<String, Object> loginEvent = new HashMap<String, Object>();
        loginEvent.put("Nationality", tilNationality.getEditText());
        HahApplication.analyticsAPI.pushProfile(loginEvent);
        nationalityDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        nationalityDialog.setCanceledOnTouchOutside(true);
        nationalityDialog.show();
    }

    // Start camera source and scan
    private void startCameraSource() {
        // Creates the source once, with autofocus and no flash. Without camera permission it asks
        // and returns; onRequestPermissionsResult then calls toggleTakePhoto(true), which comes
        // back here with permission granted.
        if (cameraSource == null) {
            createCameraSource(true, false);
        }

        try {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
                return;
            }
            cameraSourcePreview.start(cameraSource);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires a text recognizer whose results reach receiveDetections, then builds a back-facing
     * camera source at a requested 1280 by 1024 preview and 15 frames per second; autoFocus
     * selects continuous video focus and useFlash the torch.
     */
    private void createCameraSource(boolean autoFocus, boolean useFlash) {
        Context context = getActivity().getApplicationContext();

        // A text recognizer is created to find text; this fragment receives its results.
        TextRecognizer textRecognizer = new TextRecognizer.Builder(context).build();
        textRecognizer.setProcessor(this);
        if (!textRecognizer.isOperational()) {
            // Note: The first time that an app using a Vision API is installed on a
            // device, GMS will download a native libraries to the device in order to do detection.
            // Usually this completes before the app is run for the first time.  But if that
            // download has not yet completed, then the above call will not detect any text,
            // barcodes, or faces.
            //
            // isOperational() can be used to check if the required native libraries are currently
            // available.  The detectors will automatically become operational once the library
            // downloads complete on device.
            Logger.i(TAG, "Detector dependencies are not yet available.");

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Registering a null receiver returns the sticky low-storage broadcast if one is
            // current, so a non-null result means storage is low.
            boolean hasLowStorage = context.registerReceiver(null, lowstorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(getContext(), "Low storage to download OCR", Toast.LENGTH_LONG).show();
                Logger.i(TAG, "Low storage to download OCR");
            }
        }

        // Builds the camera source with a high preview resolution so that small pieces of text
        // can be detected.
        cameraSource = new CameraSource.Builder(context, textRecognizer)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1280, 1024)
                .setRequestedFps(15.0f)
                .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                .setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO : null)
                .build();
    }

    /**
     * Releases the camera preview when the fragment is destroyed; any error is only logged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraSourcePreview != null) {
            try {
                cameraSourcePreview.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Live frames do not fill any field: the overlay is cleared and, while the front page is
     * current, each block's text is only logged.
     */
    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {

        graphicOverlay.clear();
        SparseArray<TextBlock> items = detections.getDetectedItems();
        if (isFront) {
            for (int i = 0; i < items.size(); ++i) {
                TextBlock item = items.valueAt(i);
                if (item != null) {
                    Logger.i("OcrProcessor", item.getValue());
                }
            }
        }
    }

    /**
     * Called when the recognizer is released; clears the overlay.
     */
    @Override
    public void release() {
        graphicOverlay.clear();
    }

    /**
     * Decodes the captured bytes, saves them as scanned_doc<type>.jpg at JPEG quality 80 in the
     * external app files folder, then starts a crop into the cache file doc_<type>.jpg. If
     * decoding gives null nothing is saved or cropped, but the preview is still closed.
     */
    @Override
    public void onPictureTaken(byte[] bytes) {
        String folder_main = getContext().getExternalFilesDir(null) + File.separator;
        String name = "scanned_doc" + docType + ".jpg";
        String croppedFileName = "doc_" + docType + ".jpg";
        FileOutputStream outStream = null;
        File outFile = new File(folder_main + name);

        Bitmap originalImage = null;

        try {
            originalImage = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            if (originalImage != null) {

                // A landscape frame is rotated 90 degrees into portrait, e.g. 1280 by 1024 becomes
                // 1024 by 1280.
                if (originalImage.getWidth() > originalImage.getHeight()) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90); // turn landscape captures into portrait
                    originalImage = Bitmap.createBitmap(originalImage, 0, 0, originalImage.getWidth(), originalImage.getHeight(), matrix, true);
                }

                if (outFile.exists()) {
                    outFile.delete();
                }
                outFile.createNewFile();
                outStream = new FileOutputStream(outFile);

                originalImage.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
                outStream.flush();
                outStream.close();

                // The crop target is the same cache file that onActivityResult reads for
                // REQUEST_CROP.
                Crop.of(Uri.fromFile(outFile), Uri.fromFile(new File(getContext().getCacheDir(), croppedFileName))).start(getContext(), this);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Error saving: " + e.toString(), Toast.LENGTH_LONG).show();
        }

        // Posted to the main looper so the view changes run on the UI thread, closing the preview
        // whether or not saving worked.
        new Handler(Looper.getMainLooper()).post(() -> {
            toggleTakePhoto(false);
        });
    }

    /**
     * Switches between the live camera and the pager. Done reads the pager's visibility to decide
     * whether to take a picture, so its label changes along with it.
     */
    private void toggleTakePhoto(boolean activate) {
        if (activate) {
            btnDone.setText(env.appStepPhotoTakePhoto);
            flCameraSourcePreview.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            startCameraSource();
        } else {
            btnDone.setText(env.appEreferalLabelDone);
            flCameraSourcePreview.setVisibility(View.GONE);
            cameraSourcePreview.release();
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends a JSON patch with child_id for a child, country when given, and for type 1 a profile
     * holding the missing reason. createDocument's answer passes the fixed country for type 1,
     * while the not-available paths pass null.
     */
    private void patchProfile(String country) {
        RequestBody body = null;
        JSONObject newBody = new JSONObject();
        if (childId != -1) {
            try {
                newBody.put("child_id", childId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (country != null) {
            try {
                newBody.put("country", country);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // For type 1 the reason is always sent: the spinner's choice when checked, otherwise an
        // empty string, which clears any stored reason.
        if (docType == 1) {
            Profile profile = new Profile();
            if (cbDocumentNotAvailable.isChecked()) {
                profile.setEmiratesMissingReason(spinnerUnavailabilityReason.getSelectedItem().toString());
            } else {
                profile.setEmiratesMissingReason("");
            }
            try {
                newBody.put("profile", new JSONObject(gson.toJson(profile)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String new_body = newBody.toString();
        try {
            body = RequestBody.create(MediaType.parse("application/json"), new_body.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The call is built before the online check but is only enqueued when online.
        Call<Object> call = ServerRequests.getInstance(getContext()).patchProfile(body);
        if (NetworkConnection.isOnline(getContext())) {
            showProgress();
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        String json = gson.toJson(response.body());
                        updateAnalytics();
                        // Only for the signed-in user is the response parsed as the cached User
                        // and saved; a child's patch leaves the cache as it is.
                        if (childId == -1) {
                            HAHMainActivity.user = gson.fromJson(json, User.class);
                            tinydb.putString("user_info", gson.toJson(HAHMainActivity.user));
                        }
                        // Guards against popping a second screen when the upload's answer or an
                        // earlier patch response has removed this one.
                        if (!fragmentRemoved) {
                            fragmentRemoved = true;
                            removeCurrentFragment();
                        }
                        try {
                            Toast.makeText(getContext(), "Saved", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    hideProgress();
                    Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
                }
            });
        } else {
            hideProgress();
            Vals.serverErrorDialog(getContext(), env.appGenericNetworkError);
        }
    }


    /**
     * Only a granted camera request reopens the preview; a denial or the storage code does nothing
     * here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            toggleTakePhoto(true);
        }
    }

    /**
     * Posts the named event with the status property, e.g. the Started or Completed values.
     */
    private void updateAnalytics(String EventName, String AnalyticsProperty) {
        HashMap<String, Object> eventContext = new HashMap<String, Object>();
        eventContext.put(AnalyticsEvents.AnalyticsEventsName.Status, AnalyticsProperty);
        AnalyticsEvents.postToAnalyticsWithProperty(EventName, eventContext);
    }

    private void updateAnalyticsEmiratesID(String AnalyticsProperty, String Property) {
        HashMap<String, Object> eventContext = new HashMap<String, Object>();
        eventContext.put(AnalyticsEvents.AnalyticsEventsName.Status, AnalyticsProperty);
        eventContext.put(AnalyticsEvents.AnalyticsEventsName.Route, Property);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.EmiratesId, eventContext);
    }

    /**
     * Reports nationality together with either the typed ID and reason not set, or ID not set with
     * the reason from the profile loaded in onCreateView rather than from the spinner.
     */
    public void updateAnalytics() {
        String nationality = tilNationality.getEditText().getText().toString();
        HashMap<String, Object> eventContext = new HashMap<String, Object>();
        eventContext.put(AnalyticsEvents.AnalyticsEventsName.Nationality, nationality);
        if (cbDocumentNotAvailable.isChecked()) {
            eventContext.put(AnalyticsEvents.AnalyticsEventsName.EmiratesId, "not set");
            eventContext.put(AnalyticsEvents.AnalyticsEventsName.Reason, user.getProfile().getEmiratesMissingReason());
        } else {
            eventContext.put(AnalyticsEvents.AnalyticsEventsName.EmiratesId, tilId.getEditText().getText().toString());
            eventContext.put(AnalyticsEvents.AnalyticsEventsName.Reason, "not set");
        }
        HahApplication.analyticsAPI.pushProfile(eventContext);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.EmiratesId, eventContext);
    }

    /**
     * Posts a Documents event with a fixed success status and the given type name.
     */
    private void DocumentTypeAnalytics(String type) {
        HashMap<String, Object> propertyMap = new HashMap<String, Object>();
        propertyMap.put(AnalyticsEvents.AnalyticsEventsName.Status, "Success");
        propertyMap.put(AnalyticsEvents.AnalyticsEventsName.Message, "succeeded");
        propertyMap.put(AnalyticsEvents.AnalyticsEventsName.Type, type);
        AnalyticsEvents.postToAnalyticsWithProperty(AnalyticsEvents.AnalyticsEventsName.Documents, propertyMap);
    }

    /**
     * The cropped file waiting on OCR; processExtractedText uploads it once the recognized text
     * passes.
     */
    private File fileToUpload = null;

    /**
     * Decodes the file in a background task, then runs recognition on the bitmap. Progress is
     * hidden on success and shown again by the bitmap overload, while a decode error only hides
     * progress.
     */
    void performOCR(File croppedFileEid) {
        fileToUpload = croppedFileEid;
        showProgress();
        try {
            Tasks.executeInBackground(getContext(), () -> BitmapFactory.decodeFile(croppedFileEid.getAbsolutePath()), new Completion<Bitmap>() {
                @Override
                public void onSuccess(Context context, Bitmap result) {
                    hideProgress();
                    performOCR(result);
                }

                @Override
                public void onError(Context context, Exception e) {
                    hideProgress();
                }
            });
        } catch (Exception e) {
            hideProgress();
            e.printStackTrace();
        }
    }

    /**
     * Closes the shared detector first, then obtains one and runs it, closing it again after
     * success or failure. On success processExtractedText hides progress and decides whether to
     * upload; on failure the error text is shown.
     */
    private void performOCR(Bitmap bitmap) {
        showProgress();

        try {
            FirebaseVision.getInstance().getVisionTextDetector().close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(bitmap);
        FirebaseVisionTextDetector textRecognizer = FirebaseVision.getInstance().getVisionTextDetector();
        textRecognizer.detectInImage(image)
                .addOnSuccessListener(firebaseVisionText -> {
                    processExtractedText(firebaseVisionText);
                    try {
                        textRecognizer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                })
                .addOnFailureListener(e -> {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Exception:" + e.getMessage(), Toast.LENGTH_LONG).show();
                    hideProgress();
                    try {
                        textRecognizer.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                });
    }

    /**
     * Joins each recognized line's elements with single spaces and tests the whole line against
     * the number, name and nationality patterns. The image uploads when any two of the three are
     * found, e.g. a number line plus a Name: line without nationality; otherwise the invalid-ID
     * message shows.
     */
    private void processExtractedText(FirebaseVisionText firebaseVisionText) {

        // These locals shadow the same-named fields, so the flags reset in pictureDialog are not
        // set here.
        boolean isEmirateIdMatched = false;
        boolean isEidNameFound = false;
        boolean isEidCountryFound = false;

        if (firebaseVisionText != null && firebaseVisionText.getBlocks() != null && firebaseVisionText.getBlocks().size() > 0) {
            for (int z = 0; z < firebaseVisionText.getBlocks().size(); z++) {
                FirebaseVisionText.Block block = firebaseVisionText.getBlocks().get(z);
                if (block != null && block.getLines() != null && block.getLines().size() > 0) {
                    for (int i = 0; i < block.getLines().size(); i++) {
                        FirebaseVisionText.Line line = block.getLines().get(i);
                        if (line != null && line.getElements() != null && line.getElements().size() > 0) {
                            StringBuilder singleLine = new StringBuilder();
                            for (int j = 0; j < line.getElements().size(); j++) {
                                FirebaseVisionText.Element ele = line.getElements().get(j);
                                if (ele != null && ele.getText() != null) {
                                    singleLine.append(ele.getText());
                                    singleLine.append(" ");
                                }
                            }
                            // Check the line against the EID number, name and nationality patterns
                            if (!TextUtils.isEmpty(singleLine.toString())) {
                                // Drops the trailing space added after the last element, e.g. the
                                // elements Name:, A and B give Name: A B.
                                String text = singleLine.toString().substring(0, singleLine.toString().length() - 1);
                                Matcher userEidMatcher = emirateIdPattern.matcher(text);
                                Matcher userNameMatcher = emirateIdNamePattern.matcher(text);
                                Matcher userNationalityMatcher = emirateIdNationalityPattern.matcher(text);
                                if (userEidMatcher.matches()) {
                                    emiratesIdDetected = text;
                                    isEmirateIdMatched = true;
                                }
                                if (userNameMatcher.matches()) {
                                    // Only the label is removed, so the leading space stays, e.g.
                                    // Name: A B leaves a space before A.
                                    nameDetected = text.replace("Name:", "");
                                    isEidNameFound = true;
                                }
                                if (userNationalityMatcher.matches()) {
                                    nationalityDetected = text.replace("Nationality:", "");
                                    isEidCountryFound = true;
                                }
                            }

                        }


                    }

                }
            }
        }
        hideProgress();
        if ((isEmirateIdMatched && isEidNameFound)
                || (isEmirateIdMatched && isEidCountryFound)
                || (isEidNameFound && isEidCountryFound)) {
            upload(fileToUpload);
        } else {
            Vals.serverErrorDialog(getContext(), env.eidNotValidMessage.getDescription());
        }
    }
}
