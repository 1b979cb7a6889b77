/*
 * Hosts a logo editor: a canvas of stacked stickers over a background image, plus three bottom
 * panels for logos, text and background settings. onCreate sizes the canvas holder from the screen
 * metrics, binds every panel widget and hands them to EditorPanel, EditorPanel2 and
 * LogoStyleSettings, then opens the logo panel. Text stickers (LogoLayer) and image stickers
 * (LayerView) are children of the static stickerView, and deselectAllStickers runs before each new
 * sticker and on canvas taps. Gallery import runs showImportDialog, which sets one flag, then
 * pickImage, then onActivityResult, which decodes through loadBitmapFromUri and routes the bitmap
 * by that flag. Saving goes from showSaveDialog to a JPEG or PNG task built on saveLayout.
 */
package com.pelsaNia.threeDLogoMaker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.logo.editor.AddTextClickListener;
import com.logo.editor.BackgroundsButtonClickListener;
import com.logo.editor.EffectsButtonClickListener;
import com.logo.editor.LogosButtonClickListener;
import com.logo.editor.SaveButtonClickListener;
import com.logo.editor.TextButtonClickListener;
import com.logo.editor.TextStickerClickListener;
import com.logo.editor.TextStickerDoubleTapListener;
import app.logo.editor.controls.EditorPanel;
import app.logo.editor.controls.EditorPanel2;
import app.logo.editor.controls.LogoStyleSettings;
import app.font.picker.FontAdapter;
import app.ui.imageitems.ImageLogoAdapter;
import app.logo.layers.LayerView;
import app.logo.layers.LogoLayer;
import app.logo.picker.LogoItemAdapter;
import app.teamlist.TeamAdapter;
import app.tools.BannerAdHolder;
import app.tools.CounterHolder;
import app.tools.InterstitialAdLoader;
import app.tools.SaveJpegTask;
import app.tools.SavePngTask;

import com.facebook.ads.InterstitialAd;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import java.io.FileDescriptor;
import java.io.IOException;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class DrawingActivity extends AppCompatActivity {
    /**
     * Built in onCreate and shown from the back-confirmation dialog, but only when isAdLoaded
     * reports true.
     */
    public static InterstitialAd interstitialAd;
    /**
     * The same code is passed to startActivityForResult in pickImage and checked in
     * onActivityResult, so the two must stay equal for picked images to be handled.
     */
    public int pickRequestCode = 1;
    public final String simpleName = DrawingActivity.class.getSimpleName();
    /**
     * saveLayout is the view handed to both export tasks, and stickerView is the parent that every
     * sticker is added to and searched in. Being static, both are reachable by class name without
     * an activity reference.
     */
    public static RelativeLayout saveLayout, stickerView;
    /**
     * Holds the most recently added text sticker. It stays null until addTextSticker first runs,
     * which is why the canvas-tap and back handlers check it for null.
     */
    public static LogoLayer textSticker;
    public LinearLayout logosEditingLayout, textEditingLayout, backgroundEditingLayout;
    /**
     * Incremented before each new sticker and used as that sticker's view id, so the first sticker
     * gets id 1 and later ones 2, 3 and so on. Because the field is static, the count carries on
     * across activity instances in the same process.
     */
    public static int stickerIdCounter = 0;
    /**
     * The image sticker most recently created from a gallery pick.
     */
    public static LayerView imageSticker;
    public Button logosButton, textButton, backgroundsButton, effectsButton, saveButton;
    /**
     * Set by the import dialog, which turns one on and the other off, and read in onActivityResult
     * to choose the route. Each flag is cleared after a successful import.
     */
    public Boolean importAsBackground = false, importAsLogo = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is taken only for this activity's own pick request with an OK result and an
        // intent. Any other result, such as a cancelled picker, goes straight to the failure
        // toast.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            cursor.close();
            // Cleared first, so a decode that throws leaves the field null and the null checks
            // below send it to the failure toast.
            selectedBitmap = null;
            try {
                // loadBitmapFromUri can throw IOException when the uri cannot be opened, and it
                // returns null when the bytes are not a decodable image. Both cases end with
                // selectedBitmap null.
                selectedBitmap = loadBitmapFromUri(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If neither import flag is set, or the picture could not be decoded, an OK result
            // still reaches the failure toast below.
            if (importAsBackground && selectedBitmap != null) {
                // Hides the gradient view so that the picked bitmap, shown in mainBackground, is
                // what the background displays.
                gradientImage.setVisibility(View.GONE);
                mainBackground.setVisibility(View.VISIBLE);
                Glide.with(this).asBitmap().load(selectedBitmap).into(mainBackground);
                // Resetting the flag means the next pick needs a fresh choice in the import
                // dialog. The return skips the failure toast.
                importAsBackground = false;
                return;
            } else if (importAsLogo && selectedBitmap != null) {
                //Adds the picked image to the canvas as a new image sticker
                deselectAllStickers();
                // The id is advanced before setId so it never clashes with an earlier sticker.
                // With two stickers already added, this one gets id 3.
                stickerIdCounter++;
                imageSticker = new LayerView(this, "");
                imageSticker.setId(stickerIdCounter);
                imageSticker.setImage(selectedBitmap);
                // Clicking an image sticker runs deselectAllStickers. That hides the frame on
                // every image sticker and ends editing on every text sticker, including empty
                // ones, which are removed.
                imageSticker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deselectAllStickers();
                    }
                });
                stickerView.addView(imageSticker);
                // Requests a redraw so the newly added sticker appears at once.
                stickerView.invalidate();
                importAsLogo = false;
                return;
            }
        }
        Toast.makeText(this, "Operation Failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Background image view. It is filled by a gallery import, by the team-image extra in
     * onCreate, and is also handed to LogoStyleSettings.
     */
    public static ImageView mainBackground;
    /**
     * Rounded containers passed to LogoStyleSettings, which is given the round-corner and border
     * controls that act on them.
     */
    public static RoundKornerRelativeLayout roundLayout, borderRoundLayout;
    public LinearLayout roundBorderSettingsLayout, templateOpacityLayout, templateGradientSettingsLayout;
    public DiscreteSeekBar templateRoundSeekBar, templateBorderRadiusSeekBar, templateOpacitySeekBar;
    public Button templateImageButton, templateColorButton, templateRoundButton, templateOpacityButton, templateGradientButton,
            linearGradientButton, radialGradientButton;
    /**
     * Gradient background layer. It is hidden when a picked image becomes the background.
     */
    public static ImageView gradientImage;
    public RecyclerView templateColorOrImageList, templateBorderColorList, tempGradientColor1List, tempGradientColor2List;

    //Text editing
    public Button fontsButton, fontColorButton, fontThreeDButton, fontShadowButton, fontBackgroundsButton, fontStrokeButton, fontGradientButton, fontOpacityButton;
    public LinearLayout textThreeDegreeLayout, shadowSettingsLayout, textBgSettingsLayout, textStrokeSettingsLayout, textGradientLayout, textOpacityLayout;
    public DiscreteSeekBar xTextSeekBar, yTextSeekBar, zTextSeekBar, textShadowRadiusSeekBar, textShadowDxSeekBar, textShadowDySeekBar, strokeRadiusSeekBar, textOpacitySeekBar, textBackOpacitySeekBar;
    public RecyclerView fontsOrFontColorList, shadowColorList, textBgImageList, textBgColorList, textStrokeColorList, gradientColorOneList, gradientColorTwoList, gradientColorThreeList;

    /**
     * Last bitmap decoded from the gallery, or null when the decode failed.
     */
    public Bitmap selectedBitmap;

    //Logo editing
    public LinearLayout threeDegreeLayout, logosSettingsLayout;
    public Button logosTabButton, shapesTabButton, threeDegreeButton, logoSettingsButton;
    public DiscreteSeekBar xViewSeekBar, yViewSeekBar, zViewSeekBar, resizeSeekBar, logosOpacitySeekBar;
    public RecyclerView logosAndShapesList, logosColorList;

    //Adds a new, empty text sticker to the canvas
    public static void addTextSticker(final DrawingActivity activity) {
        // Deselecting happens before the new sticker is added, so empty text stickers left from
        // earlier are removed while the new, still-empty sticker is not. Reversing the order would
        // delete the new sticker at once.
        activity.deselectAllStickers();
        // The new sticker takes the next id from the shared counter, the same one image stickers
        // use, so ids stay unique across both kinds.
        stickerIdCounter++;
        textSticker = new LogoLayer(activity.getApplicationContext());
        textSticker.setId(stickerIdCounter);
        textSticker.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        stickerView.addView(textSticker);
        // Plays the zoom animation on the sticker's inner text view, not on the sticker container.
        Animation scale = AnimationUtils.loadAnimation(activity, R.anim.zoom);
        textSticker.textView.startAnimation(scale);
        // Both listeners get the activity, so they can call back into its panels and sticker
        // handling.
        textSticker.setOnClickListener(new TextStickerClickListener(activity));
        textSticker.setOnDoubleTapListener(new TextStickerDoubleTapListener(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing);
        final RelativeLayout stickerViewHolderLayout;

        saveLayout = findViewById(R.id.saveLay);
        stickerView = findViewById(R.id.sticker_view);
        stickerViewHolderLayout = findViewById(R.id.stickerViewHolderLay);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Canvas height is half the screen height plus 100 px. On a 1920 px tall screen that is
        // 960 + 100 = 1060 px.
        int height = metrics.heightPixels / 2 + 100;
        // The chained assignment also stores the full screen width in CounterHolder.screenWidth,
        // where other classes can read it.
        int width = CounterHolder.screenWidth = metrics.widthPixels;
        RelativeLayout.LayoutParams params;
        // New LayoutParams replace the ones from the XML, fixing the holder at full width by the
        // computed height.
        params = new RelativeLayout.LayoutParams(width, height);
        stickerViewHolderLayout.setLayoutParams(params);
        stickerViewHolderLayout.setHorizontalGravity(Gravity.CENTER);
        stickerViewHolderLayout.setVerticalGravity(Gravity.CENTER);
        stickerViewHolderLayout.setGravity(Gravity.CENTER);

        //Facebook Ad
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_Interstitial));
        // The loader is built for the effects of its constructor and is not kept. The ad object
        // itself is kept in the static field so onBackPressed can show it.
        new InterstitialAdLoader(this, simpleName, interstitialAd);

        //Facebook Ad
        LinearLayout banner_adView = findViewById(R.id.drawingAdHolder);
        // Like the interstitial loader, the banner holder is created only to set up the banner in
        // the given layout and is not stored.
        new BannerAdHolder(this, banner_adView);

        //To select bottom panel
        logosEditingLayout = findViewById(R.id.logosEditingLay);
        textEditingLayout = findViewById(R.id.textEditingLay);
        backgroundEditingLayout = findViewById(R.id.backgroundEditingLay);
        //bottom panel selection buttons
        logosButton = findViewById(R.id.logosBtn);
        // Each bottom-bar listener takes this activity, so switching panels runs through it, for
        // example through showLogosPanel, showTextPanel or showBackgroundPanel.
        logosButton.setOnClickListener(new LogosButtonClickListener(this));
        textButton = findViewById(R.id.textBtn);
        textButton.setOnClickListener(new TextButtonClickListener(this));
        findViewById(R.id.btn_AddText).setOnClickListener(new AddTextClickListener(this));
        backgroundsButton = findViewById(R.id.backgroundsBtn);
        backgroundsButton.setOnClickListener(new BackgroundsButtonClickListener(this));
        effectsButton = findViewById(R.id.effectsBtn);
        effectsButton.setOnClickListener(new EffectsButtonClickListener(this));
        saveButton = findViewById(R.id.saveBtn);
        saveButton.setOnClickListener(new SaveButtonClickListener(this));


        //background image/color, size, and position adjusting buttons
        templateImageButton = findViewById(R.id.templateImagebtn);
        templateColorButton = findViewById(R.id.templateColorBtn);
        templateRoundButton = findViewById(R.id.templateRoundBtn);
        templateOpacityButton = findViewById(R.id.templateOpacityBtn);
        Button templateGalleryButton = findViewById(R.id.templateGalleryBtn);
        // The background panel's gallery button gets the same listener class as effectsButton and
        // the logo panel's gallery button below.
        templateGalleryButton.setOnClickListener(new EffectsButtonClickListener(this));
        templateGradientButton = findViewById(R.id.templateGradientBtn);
        linearGradientButton = findViewById(R.id.btnLinearGradient);
        radialGradientButton = findViewById(R.id.btnRadialGradient);

        //background image/color, size, and position adjusting container layouts
        roundBorderSettingsLayout = findViewById(R.id.roundBorderSettingsLay);
        templateOpacityLayout = findViewById(R.id.templateOpacityLay);
        templateGradientSettingsLayout = findViewById(R.id.templateGradientSettingsLay);

        templateRoundSeekBar = findViewById(R.id.templateRoundSb);
        templateBorderRadiusSeekBar = findViewById(R.id.templateBorderRadiusSb);
        templateOpacitySeekBar = findViewById(R.id.templateOpacitySb);

        //background image/color, size, and position adjusting lists
        templateColorOrImageList = findViewById(R.id.templateColorOrImageHolderRV);
        templateBorderColorList = findViewById(R.id.templateBorderColorRv) ;
        tempGradientColor1List = findViewById(R.id.tempGradientColor1Rv);
        tempGradientColor2List = findViewById(R.id.tempGradientColor2Rv);

        // layout
        roundLayout = findViewById(R.id.roundRelativeLay);
        borderRoundLayout = findViewById(R.id.roundRelativeLayBorder);
        mainBackground = findViewById(R.id.iv_main_Back);

        // TeamAdapter.clicked is a static flag. When it is set, the launching intent carries a
        // drawable resource id under the key "image", which is decoded and shown as the
        // background.
        if (TeamAdapter.clicked) {
            int imageRes = getIntent().getExtras().getInt("image");

            Bitmap bm = BitmapFactory.decodeResource(getResources(), imageRes);
            Glide.with(getApplicationContext()).load(bm).into(mainBackground);

            // The flag is reset so a later launch without a team choice does not read the "image"
            // extra again.
            TeamAdapter.clicked = false;
        }
        gradientImage = findViewById(R.id.gradientImageView);


        //For text editing
        //Text editing buttons
        fontsButton = findViewById(R.id.btn_Fonts);
        fontColorButton = findViewById(R.id.btn_Fonts_color);
        fontThreeDButton = findViewById(R.id.btn_Fonts_threeD);
        fontShadowButton = findViewById(R.id.btn_Fonts_Shadow);
        fontBackgroundsButton = findViewById(R.id.btn_Fonts_Backgrounds);
        fontStrokeButton = findViewById(R.id.btn_Fonts_Stroke);
        fontGradientButton = findViewById(R.id.btn_Fonts_Gradient);
        fontOpacityButton = findViewById(R.id.btn_Fonts_Opacity);

        //Text editing panel container layouts
        textThreeDegreeLayout = findViewById(R.id.textThreeDegreeLinearLayout);
        shadowSettingsLayout = findViewById(R.id.shadowSettingsLay);
        textBgSettingsLayout = findViewById(R.id.textBgSettingsLay);
        textStrokeSettingsLayout = findViewById(R.id.textStrokeSettingsLay);
        textGradientLayout = findViewById(R.id.textGradientLay);
        textOpacityLayout = findViewById(R.id.textOpacityLay);

        //Text editing seekbars
        xTextSeekBar = findViewById(R.id.xTextViewSB);
        yTextSeekBar = findViewById(R.id.yTextViewSB);
        zTextSeekBar = findViewById(R.id.zTextViewSB);
        textShadowRadiusSeekBar = findViewById(R.id.textShadowRadiusSBar);
        textShadowDxSeekBar = findViewById(R.id.textShadowDxSb);
        textShadowDySeekBar = findViewById(R.id.textShadowDySb);
        strokeRadiusSeekBar = findViewById(R.id.strokeRadiusSbar);
        textOpacitySeekBar = findViewById(R.id.textOpacitySb);
        textBackOpacitySeekBar = findViewById(R.id.textBackOpacity);

        //Text editing lists
        fontsOrFontColorList = findViewById(R.id.fontsOrFontColorRv);
        shadowColorList = findViewById(R.id.shadowColorRv);
        textBgImageList = findViewById(R.id.textBgImageRv);
        textBgColorList = findViewById(R.id.textBgColorRv);
        textStrokeColorList = findViewById(R.id.textStrokeColorHolderRV);
        gradientColorOneList = findViewById(R.id.gradientColorOneRv);
        gradientColorTwoList = findViewById(R.id.gradientColorTwo);
        gradientColorThreeList = findViewById(R.id.gradientColorThree);

        //Logo editing lists
        logosAndShapesList = findViewById(R.id.logosAndShapesRV);
        logosColorList = findViewById(R.id.logosColorRV);

        logosSettingsLayout = findViewById(R.id.logosSettingsLayout);
        threeDegreeLayout = findViewById(R.id.threeDegreeLinearLayout);
        //Logo editing seekbars
        xViewSeekBar =findViewById(R.id.xViewSB);
        yViewSeekBar = findViewById(R.id.yViewSB);
        zViewSeekBar = findViewById(R.id.zViewSB);
        resizeSeekBar = findViewById(R.id.resizeSB);
        logosOpacitySeekBar = findViewById(R.id.logosOpacitySB);

        //Logo editing buttons
        logosTabButton = findViewById(R.id.btn_logos);
        threeDegreeButton = findViewById(R.id.btn_threeDegree);
        shapesTabButton = findViewById(R.id.btn_shapes);
        logoSettingsButton = findViewById(R.id.btn_logoSettings);
        Button galleryButton = findViewById(R.id.btn_gallery);
        // The logo panel's gallery button uses the same listener class as effectsButton and the
        // background gallery button.
        galleryButton.setOnClickListener(new EffectsButtonClickListener(this));


        //for logo editing
        new EditorPanel(this, logosTabButton, shapesTabButton, threeDegreeButton, logoSettingsButton, threeDegreeLayout, logosSettingsLayout, xViewSeekBar,
                yViewSeekBar, zViewSeekBar, resizeSeekBar, logosOpacitySeekBar, logosAndShapesList, logosColorList);

        //for text editing
        new EditorPanel2(this, fontsButton, fontColorButton, fontThreeDButton, fontShadowButton, fontBackgroundsButton, fontStrokeButton, fontGradientButton, fontOpacityButton,
                textThreeDegreeLayout, shadowSettingsLayout, textBgSettingsLayout, textStrokeSettingsLayout, textGradientLayout, textOpacityLayout, xTextSeekBar, yTextSeekBar, zTextSeekBar, textShadowRadiusSeekBar,
                textShadowDxSeekBar, textShadowDySeekBar, strokeRadiusSeekBar, textOpacitySeekBar, textBackOpacitySeekBar, fontsOrFontColorList, shadowColorList, textBgImageList,
                textBgColorList, textStrokeColorList, gradientColorOneList, gradientColorTwoList, gradientColorThreeList);

        //for background image/color, size, and position editing
        new LogoStyleSettings(this, templateImageButton, templateColorButton, templateRoundButton, templateOpacityButton, templateGradientButton,
                linearGradientButton, radialGradientButton, roundBorderSettingsLayout, templateOpacityLayout, templateGradientSettingsLayout, templateRoundSeekBar, templateBorderRadiusSeekBar,
                templateOpacitySeekBar, templateColorOrImageList, templateBorderColorList, tempGradientColor1List, tempGradientColor2List, roundLayout, borderRoundLayout, mainBackground,
                gradientImage);

        //Tapping the canvas deselects all stickers
        stickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on empty canvas area deselects every sticker.
                deselectAllStickers();
                // It also ends editing on the most recent text sticker. setPaintFlags(0) clears
                // every paint flag on its text view, and clearComposingText drops any pending
                // keyboard input.
                if (textSticker != null) {
                    textSticker.textView.stopEditing();
                    textSticker.textView.setPaintFlags(0);
                    textSticker.textView.clearComposingText();
                }
            }
        });
        //Load initial panel
        showLogosPanel();
    }

    @Override
    public void onBackPressed() {
        // Ends any text editing before the confirmation dialog appears, so the keyboard does not
        // stay over the dialog.
        if (textSticker != null) {
            textSticker.textView.stopEditing();
            textSticker.textView.setPaintFlags(0);
            textSticker.textView.clearComposingText();
        }

        final Dialog dialog = new Dialog(this);
        //setting custom layout to dialog
        dialog.setContentView(R.layout.unsave_alert);

        TextView unsaveYes, unsaveNo;
        unsaveYes = dialog.findViewById(R.id.unsaveYes);
        unsaveNo = dialog.findViewById(R.id.unsaveNo);

        // Yes closes the dialog, finishes the activity, shows the interstitial if it has loaded,
        // and then runs the default back handling.
        unsaveYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else
                    Log.v("Error:", "Failed to load ad");
                // The qualified DrawingActivity.super form is needed to call the superclass method
                // from inside the anonymous listener. A plain super would refer to the listener's
                // own superclass.
                DrawingActivity.super.onBackPressed();
            }
        });

        // No only closes the dialog, and editing carries on.
        unsaveNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Taps outside the dialog do not close it. The back key can still cancel it, because the
        // dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        // Keeps the soft keyboard hidden while the dialog is open.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//Setting the width and height of the dialog
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//Transparent dialog background
        dialog.show();
    }

    //Starts the intent to pick an image from the gallery
    public final void pickImage() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, pickRequestCode);
    }

    //Shows the logo panel
    public final void showLogosPanel() {
        // set visibility
        logosEditingLayout.setVisibility(View.VISIBLE);
        textEditingLayout.setVisibility(View.GONE);
        backgroundEditingLayout.setVisibility(View.GONE);

        // Opens the panel on its item list with the 3D and settings sub-layouts hidden, whatever
        // tab was open before.
        logosAndShapesList.setVisibility(View.VISIBLE);
        threeDegreeLayout.setVisibility(View.GONE);
        logosSettingsLayout.setVisibility(View.GONE);

        //set data
        LogoItemAdapter logoItemAdapter = new LogoItemAdapter(this, EditorPanel.createLogoItems());

        // A new five-column grid and a new adapter are set on every call, so the list is rebuilt
        // from EditorPanel.createLogoItems() each time the panel opens.
        logosAndShapesList.setLayoutManager(new GridLayoutManager(this, 5));
        logosAndShapesList.setAdapter(logoItemAdapter);
    }

    //Shows the background panel
    public void showBackgroundPanel() {
        // set visibility
        logosEditingLayout.setVisibility(View.GONE);
        textEditingLayout.setVisibility(View.GONE);
        backgroundEditingLayout.setVisibility(View.VISIBLE);

        // As with the logo panel, the panel reopens on its color or image list with the round,
        // opacity and gradient sub-layouts hidden.
        templateColorOrImageList.setVisibility(View.VISIBLE);
        roundBorderSettingsLayout.setVisibility(View.GONE);
        templateOpacityLayout.setVisibility(View.GONE);
        templateGradientSettingsLayout.setVisibility(View.GONE);


        // The adapter is rebuilt from LogoStyleSettings.createBackgroundItems() on each call and
        // shown in a five-column grid.
        ImageLogoAdapter imageLogoAdapter = new ImageLogoAdapter(this, LogoStyleSettings.createBackgroundItems());

        templateColorOrImageList.setAdapter(imageLogoAdapter);
        templateColorOrImageList.setLayoutManager(new GridLayoutManager(this, 5));
    }

    //Shows the text panel
    public void showTextPanel() {
        // set visibility
        logosEditingLayout.setVisibility(View.GONE);
        textEditingLayout.setVisibility(View.VISIBLE);
        backgroundEditingLayout.setVisibility(View.GONE);

        // Reopens on the font list and hides all six text setting sub-layouts.
        fontsOrFontColorList.setVisibility(View.VISIBLE);
        textThreeDegreeLayout.setVisibility(View.GONE);
        shadowSettingsLayout.setVisibility(View.GONE);
        textBgSettingsLayout.setVisibility(View.GONE);
        textStrokeSettingsLayout.setVisibility(View.GONE);
        textGradientLayout.setVisibility(View.GONE);
        textOpacityLayout.setVisibility(View.GONE);

        // Fonts come from EditorPanel2.createFontItems(), and a new adapter is built on every
        // call.
        FontAdapter fontAdapter = new FontAdapter(this, EditorPanel2.createFontItems());
        fontsOrFontColorList.setLayoutManager(new GridLayoutManager(this, 5));
        fontsOrFontColorList.setAdapter(fontAdapter);
    }

    //Deselects all stickers on the canvas and removes empty text stickers
    public void deselectAllStickers() {
        int count = stickerView.getChildCount();
        Log.e("canvas", "count : " + count);
        // Walks children from last to first because removeView shifts later children down. With
        // children [A (empty), B], a forward loop would remove A at index 0, B would slide to
        // index 0, the loop would move on to index 1, and B would never be visited.
        for (int i = count - 1; i >= 0; i--) {
            if (stickerView.getChildAt(i) instanceof LogoLayer) {
                // The sticker is looked up again by its id, which depends on stickerIdCounter
                // giving each sticker its own id.
                LogoLayer sticker = findViewById(stickerView.getChildAt(i).getId());
                sticker.hideControls();
                sticker.textView.stopEditing();
                // Text stickers whose text is empty are removed, so stickers that were never typed
                // into do not stay on the canvas.
                if (sticker.textView.getText().toString().isEmpty())
                    stickerView.removeView(sticker);
                // Runs once for every text sticker found, whether or not it was removed.
                hideKeyboard();
            } else if (stickerView.getChildAt(i) instanceof LayerView) {
                // Image stickers are never removed here; only their selection frame is hidden.
                LayerView sticker = findViewById(stickerView.getChildAt(i).getId());
                sticker.hideFrame();
            }
        }
    }

    //Hides the soft keyboard
    public void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when no view has focus, and the resulting exception
            // jumps straight to the catch, so stopEditing below is skipped in that case.
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Also stops editing on the most recent text sticker, and this throws into the catch
            // while textSticker is still null.
            textSticker.textView.stopEditing();

        } catch (Exception e) {
            //nothing focused or no text sticker yet
        }
    }

    //Save the canvas as a JPG or PNG file
    public final void exportJpg() {
        // Hands saveLayout and this activity to the task and starts it with execute(). The task
        // instance is not kept.
        new SaveJpegTask(saveLayout, this).execute();
    }

    public final void exportPng() {
        // Same as exportJpg, but uses the PNG task.
        new SavePngTask(saveLayout, this).execute();
    }

    //Shows the save dialog
    public final void showSaveDialog() {
        final Dialog dialog = new Dialog(this);
        //setting custom layout to dialog
        dialog.setContentView(R.layout.savedialog);

        TextView mSavePng = dialog.findViewById(R.id.savePNG);
        TextView mSaveJpg = dialog.findViewById(R.id.saveJPG);
        // Each option starts its export and then closes the dialog. Closing without choosing
        // starts no export.
        mSavePng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exportPng();
                dialog.dismiss();
            }
        });
        mSaveJpg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exportJpg();
                dialog.dismiss();
            }
        });

        // Outside taps are ignored, so the dialog closes only through an option or the back key.
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//Setting the width and height of the dialog
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//Transparent dialog background
        dialog.show();
    }

    //Asks whether the picked image is imported as a logo or as the background
    public final void showImportDialog() {
        final Dialog dialog = new Dialog(this);
        //setting custom layout to dialog
        dialog.setContentView(R.layout.save_dialog);
        // If the dialog is cancelled, both import flags keep their previous values and no picker
        // opens.
        dialog.setCancelable(true);

        Button importLogo, importBackground;
        importLogo = dialog.findViewById(R.id.btnImportAsLogo);
        importBackground = dialog.findViewById(R.id.btnImportAsBackground);

        importLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting one flag and clearing the other means onActivityResult takes exactly one
                // route. The flags are set before pickImage, whose result comes back later.
                importAsLogo = true;
                importAsBackground = false;
                pickImage();
                dialog.dismiss();
            }
        });

        importBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the logo button: only the background flag is set before the picker
                // opens.
                importAsLogo = false;
                importAsBackground = true;
                pickImage();
                dialog.dismiss();
            }
        });

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//Setting the width and height of the dialog
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//Transparent dialog background
        dialog.show();
    }

    //Decodes the image behind the given uri
    public Bitmap loadBitmapFromUri(Uri uri) throws IOException {
        // Opens the uri read-only through the content resolver. A uri that cannot be opened throws
        // FileNotFoundException, an IOException, and the caller catches it.
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        // decodeFileDescriptor returns null for data it cannot decode. onActivityResult treats
        // that null as a failed import.
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);

        // The descriptor is closed once decoding is done, because the returned bitmap no longer
        // needs it.
        parcelFileDescriptor.close();
        return image;
    }
}
