/*
 * Runs a four-picture naming quiz over either a vegetable or a fruit set, chosen by the VegOrFruit
 * extra. ShowPuzzle draws the numbered puzzle: it scales four drawables onto the image buttons,
 * writes the label, records the right slot in correctAnswer and the label clip in currentSound,
 * then plays that clip with every control locked. The completion listener in playSound unlocks the
 * controls, and ImageCliked checks the tapped button's tag against correctAnswer. A right answer
 * raises imageIndex and plays a random praise clip; when that clip ends, the next puzzle is drawn,
 * or Cheer starts once imageIndex passes the set's array length. A banner ad loads in onCreate,
 * and an interstitial loads and shows when the user goes back.
 */
package com.drabetra.dragdrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class ShowQuiz extends Activity{
    /**
     * In this class only the lengths of VegArr and FruitArr are read, and onCompletion uses them
     * to detect the end of a round. The lengths, 24 and 21, must equal the number of cases in the
     * matching switch in ShowPuzzle.
     */
    private  int[] VegArr = new int[24];
    private int[] FruitArr = new int[21];
    /**
     * Slot number, 1 to 4, of the picture that matches the label. Every case of ShowPuzzle sets it
     * before the clip plays. ImageCliked compares Integer.toString of it with the tapped view's
     * tag, so a value of 3 accepts only a tag whose text is "3". A queryNum with no case leaves
     * the previous value in place.
     */
    private int correctAnswer;
    /**
     * Target size for every picture. createScaledBitmap is given both numbers, so each drawable is
     * stretched to exactly 300 wide by 220 high whatever its own aspect ratio, and all four
     * buttons show images of one size.
     */
    int bmpHeight = 220;
    int bmpWidth  = 300;
    /**
     * This is the 1-based puzzle number passed to ShowPuzzle. It is raised on a correct pick,
     * before the next puzzle is drawn.
     */
    int imageIndex;
    /**
     * ImageCliked sets this true on a right answer and false on a wrong one. The praise clip's
     * completion listener reads it to decide whether to draw the puzzle at imageIndex. It starts
     * false, and nothing resets it after the next puzzle is drawn.
     */
    boolean showNextPuzzle = false;
    /**
     * Name of the raw clip for the current label, such as "beetq". ShowPuzzle stores it so
     * RepeatSound can replay the same clip. It is null until the first puzzle is drawn, which
     * onCreate does at once.
     */
    String currentSound;
    /**
     * Holds the request built by the most recent showInterstitialAd call. onCreate declares a
     * local of the same name for the banner, so this field is not touched there.
     */
    AdRequest adRequest;
    /**
     * onCreate creates this and gives it its unit id from the admob_interstitial_id string, but it
     * is loaded only when showInterstitialAd runs, which happens on the two back paths. Both paths
     * must follow onCreate, since this stays null until then.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Builds a fresh request and starts a load on every call, then registers a listener that shows
     * the ad once the load reports success. Nothing is shown when the load fails, because
     * onAdLoaded is the only callback overridden. The ad therefore appears some time after this
     * call returns, not during it.
     */
    public void showInterstitialAd() {
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Checks the loaded state once more before show, so show is reached only for an ad
                // the SDK reports as ready.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Replays the label clip on demand; the View parameter lets it serve as a click handler. The
     * answer buttons are locked and the replay button hidden first, because only the completion
     * listener in playSound turns them back on. The user therefore cannot answer or stack a second
     * replay while the clip runs.
     */
    public void RepeatSound(View view){
        EnableButtons(false);
        EnableSoundRepeat(false);
        // currentSound still names the label clip set by ShowPuzzle, such as "okraq", so the same
        // word is heard again. It is never "appreciate", so no praise clip is picked and no puzzle
        // change follows.
        playSound(currentSound);
    }

    /**
     * Leaves the quiz through an on-screen control, using the same steps as onBackPressed: request
     * an interstitial, run the platform back handling, start MainActivity and finish.
     */
    public void BackClicked(View view){
        showInterstitialAd();
        // The default Activity back handling finishes this activity. The startActivity call below
        // still runs, because finishing does not stop the method.
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests a full-screen window before setContentView, which hides the status bar while
        // the quiz is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout must be set before anything below, because EnableSoundRepeat, ShowPuzzle and
        // the ad code all look up views by id.
        setContentView(R.layout.layout_show_quiz);
        // Hides the replay button before the first puzzle exists. ShowPuzzle hides it again, so
        // this covers only the moment before puzzle 1 is drawn.
        EnableSoundRepeat(false);
        // Puzzles are numbered from 1 to match the first case of both switches in ShowPuzzle; a
        // start of 0 would match no case and draw nothing.
        imageIndex = 1;
        // Exactly "vegetable" selects the vegetable set, and any other value selects fruit. A
        // missing extra leaves this null, and the equals call in ShowPuzzle then throws.
        VegOrFruit = getIntent().getStringExtra("VegOrFruit");

        // Fills the drawable arrays. The round reads only their lengths, which the declarations
        // fix, so the end check does not depend on this running before ShowPuzzle.
        initParams();
        // Draws puzzle 1 and starts its label clip. The clip plays while the ad code below runs,
        // and the answer buttons stay locked until it ends.
        ShowPuzzle(imageIndex);

        // Banner ad from the layout, loaded once with a plain request. The local adRequest here
        // shadows the field of the same name.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial is only configured here. Its first load happens in showInterstitialAd,
        // so nothing is fetched for it during the quiz itself.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    /**
     * Read from the launching intent in onCreate, and tested by ShowPuzzle and onCompletion.
     */
    String VegOrFruit;
    /**
     * Draws puzzle queryNum of the set chosen by VegOrFruit. Each case decodes four drawables,
     * scales them to bmpWidth by bmpHeight and puts them on the four buttons in order. It then
     * sets correctAnswer to the slot holding the labelled item, stores the clip in currentSound,
     * writes the label and plays the clip. Valid numbers are 1 to 24 for vegetables and 1 to 21
     * for fruit. Any other number only locks the controls, leaving the previous pictures, label
     * and correctAnswer in place.
     */
    public void ShowPuzzle(int queryNum){
        // Views are looked up on each call rather than cached, so the method works as long as the
        // layout set in onCreate is in place.
        TextView txt = findViewById(R.id.lblName);
        ImageButton img1 = findViewById(R.id.btnFirst);
        ImageButton img2 = findViewById(R.id.btnSecond);
        ImageButton img3 = findViewById(R.id.btnThird);
        ImageButton img4 = findViewById(R.id.btnFourth);
        // Answers and replay are blocked until the label clip finishes. The only place that turns
        // them back on is the completion listener in playSound.
        EnableButtons(false);
        EnableSoundRepeat(false);
        // Exact, case-sensitive match on the extra: "Vegetable" or "vegetables" would fall through
        // to the fruit switch.
        if (VegOrFruit.equals("vegetable")){
            // Vegetable puzzles, with labels in alphabetical order from ARTICHOKE to TURNIP. Cases
            // run from 1 to 24, the same count as VegArr.length, which the completion listener
            // uses to end the round.
            switch (queryNum) {
                // ARTICHOKE is the first picture, so correctAnswer is 1. The clip name follows the
                // pattern every case here uses: the label in lower case, spaces removed, with q
                // appended, giving "artichokeq".
                case 1: {
                    // decodeResource loads the full drawable, and createScaledBitmap then
                    // stretches it to 300 by 220. The final false asks for scaling without
                    // bilinear filtering, which is faster but can leave jagged edges.
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.artichoke), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ginger), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.tomato), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.potato), bmpWidth, bmpHeight, false);

                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 1;


                    String r = "artichokeq";
                    // currentSound is stored before playSound, so RepeatSound, which becomes
                    // usable once this clip ends, replays the same word.
                    currentSound = r;
                    // The label is plain text set directly, not taken from a string resource, so
                    // it reads the same in any locale.
                    txt.setText("ARTICHOKE");

                    // playSound returns as soon as playback starts. The buttons locked at the top
                    // of ShowPuzzle open only when this clip completes.
                    playSound(r);
                    break;
                }
                // ASPARAGUS is the second picture, so correctAnswer is 2. Here it is assigned
                // before the images are set, which changes nothing, because nothing reads it until
                // a button is tapped after the clip ends.
                case 2: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.eggplant), bmpWidth, bmpHeight, false);
                    Bitmap bmp2= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.asparagus), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.carrot), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.onion), bmpWidth, bmpHeight, false);

                    correctAnswer = 2;
                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);


                    txt.setText("ASPARAGUS");
                    String r = "asparagusq";
                    currentSound = r;
                    playSound(r);
                    break;
                }

                // BEANS sits in the third slot, so correctAnswer is 3 and the clip is "beansq".
                // Beans appear again as a wrong choice in later puzzles, where a tap on them plays
                // the click clip.
                case 3: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.mushroom), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.radish), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.beans), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.turnip), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("BEANS");
                    String r = "beansq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // BEET is the fourth picture, so correctAnswer is 4. A tap on any of the other
                // three, including the beans that won puzzle 3, plays the click clip and keeps
                // this puzzle.
                case 4: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.beans), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cabbage), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pepper), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.beet), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 4;

                    txt.setText("BEET");
                    String r = "beetq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // BROCCOLI in slot 1 gives correctAnswer 1. With it, the first five puzzles put
                // the answer in slots 1, 2, 3, 4 and 1 in turn.
                case 5: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.broccoli), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pumpkin), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.turnip), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sweetpotato), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 1;

                    txt.setText("BROCCOLI");
                    String r = "broccoliq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // CABBAGE is the second picture, so correctAnswer is 2 and the clip is "cabbageq".
                // The spinach and ginger shown here are the answers of puzzles 21 and 11.
                case 6: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.spinach), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cabbage), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.beet), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ginger), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 2;

                    txt.setText("CABBAGE");
                    String r = "cabbageq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // CARROT in the third slot gives correctAnswer 3. The onion and spinach beside it
                // win puzzles 15 and 21, so the same pictures recur in different roles.
                case 7: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.onion), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.okra), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.carrot), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.spinach), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("CARROT");
                    String r = "carrotq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // CAULIFLOWER is the third picture, so correctAnswer is 3. The R.drawable ids must
                // exist for the class to compile, but the clip name is only a string. A raw
                // resource missing for it is therefore found at run time in playSound, not at
                // build time.
                case 8: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.tomato), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.potato), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cauliflower), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.asparagus), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("CAULIFLOWER");
                    String r = "cauliflowerq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // CUCUMBER is the fourth picture, so correctAnswer is 4 and only a tag of "4"
                // wins.
                case 9: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.radish), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pea), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pepper), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cucumber), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 4;

                    txt.setText("CUCUMBER");
                    String r = "cucumberq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // EGGPLANT is the second picture, giving correctAnswer 2. The artichoke beside it
                // is the answer of puzzle 1.
                case 10: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.okra), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.eggplant), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.artichoke), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.beet), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 2;

                    txt.setText("EGGPLANT");
                    String r = "eggplantq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // GINGER sits third, so correctAnswer is 3 and the clip is "gingerq".
                case 11: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.okra), bmpWidth, bmpHeight, false);
                    Bitmap bmp2= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pumpkin), bmpWidth, bmpHeight, false);
                    Bitmap bmp3= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ginger), bmpWidth, bmpHeight, false);
                    Bitmap bmp4= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cucumber), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("GINGER");
                    String r = "gingerq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // LETTUCE is the second picture, so correctAnswer is 2. Lettuce is not shown as a
                // wrong choice in any other vegetable puzzle.
                case 12: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.onion), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lettuce), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cauliflower), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.beet), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 2;

                    txt.setText("LETTUCE");
                    String r = "lettuceq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // MUSHROOM is the first picture, so correctAnswer is 1. The other three are pea,
                // sweet potato and spinach, all answers of later puzzles.
                case 13: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.mushroom), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pea), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sweetpotato), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.spinach), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 1;

                    txt.setText("MUSHROOM");
                    String r = "mushroomq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // OKRA sits second, so correctAnswer is 2. A right tap raises imageIndex to 15,
                // and the end of the praise clip then draws the ONION puzzle.
                case 14: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.turnip), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.okra), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.carrot), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pepper), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 2;

                    txt.setText("OKRA");
                    String r = "okraq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // ONION is the third picture, so correctAnswer is 3 and the clip is "onionq".
                case 15: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.carrot), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pea), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.onion), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.artichoke), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("ONION");
                    String r = "onionq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // PEA is the first picture, so correctAnswer is 1 and a tag of "1" wins.
                case 16: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pea), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.broccoli), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pumpkin), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cabbage), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 1;

                    txt.setText("PEA");
                    String r = "peaq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // PEPPER is the second picture, so correctAnswer is 2. A tap on radish, asparagus
                // or broccoli plays the click clip instead.
                case 17: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.radish), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pepper), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.asparagus), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.broccoli), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 2;

                    txt.setText("PEPPER");
                    String r = "pepperq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // POTATO is the fourth picture. Here correctAnswer is set after the images, which
                // has the same effect as setting it earlier, because every line of the case
                // finishes before any tap can be handled.
                case 18: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.beet), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.eggplant), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.spinach), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.potato), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);

                    correctAnswer = 4;
                    txt.setText("POTATO");
                    String r = "potatoq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // PUMPKIN sits third, so correctAnswer is 3 and the clip is "pumpkinq".
                case 19: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.beans), bmpWidth, bmpHeight, false);
                    Bitmap bmp2= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.carrot), bmpWidth, bmpHeight, false);
                    Bitmap bmp3= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pumpkin), bmpWidth, bmpHeight, false);
                    Bitmap bmp4= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.mushroom), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("PUMPKIN");
                    String r = "pumpkinq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // RADISH is the first picture, so correctAnswer is 1. Radish also appears as a
                // wrong choice in puzzles 3, 9 and 17.
                case 20: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.radish), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cucumber), bmpWidth, bmpHeight, false);
                    Bitmap bmp3= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sweetpotato), bmpWidth, bmpHeight, false);
                    Bitmap bmp4= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.artichoke), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 1;

                    txt.setText("RADISH");
                    String r = "radishq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // SPINACH is the third picture, so correctAnswer is 3. From here on, puzzles 21 to
                // 24 all keep the answer in slot 3.
                case 21: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.okra), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cauliflower), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.spinach), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.carrot), bmpWidth, bmpHeight, false);
                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("SPINACH");
                    String r = "spinachq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // In SWEET POTATO the label and clip name differ. The label keeps the space, while
                // the clip "sweetpotatoq" drops it, since a raw resource name cannot contain
                // spaces. The answer is the third picture, so correctAnswer is 3.
                case 22: {
                    Bitmap bmp1= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pumpkin), bmpWidth, bmpHeight, false);
                    Bitmap bmp2= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.broccoli), bmpWidth, bmpHeight, false);
                    Bitmap bmp3= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sweetpotato), bmpWidth, bmpHeight, false);
                    Bitmap bmp4= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.artichoke), bmpWidth, bmpHeight, false);
                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("SWEET POTATO");
                    String r = "sweetpotatoq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // TOMATO in slot 3 gives correctAnswer 3, with onion, beans and okra as the other
                // choices.
                case 23: {
                    Bitmap bmp1= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.onion), bmpWidth, bmpHeight, false);
                    Bitmap bmp2= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.beans), bmpWidth, bmpHeight, false);
                    Bitmap bmp3= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.tomato), bmpWidth, bmpHeight, false);
                    Bitmap bmp4= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.okra), bmpWidth, bmpHeight, false);
                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("TOMATO");
                    String r = "tomatoq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // This is the last vegetable puzzle. TURNIP is third, so correctAnswer is 3. A
                // right tap makes imageIndex 25, which no case matches, so the round ends through
                // the length check in playSound's listener.
                case 24: {
                    Bitmap bmp1= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pepper), bmpWidth, bmpHeight, false);
                    Bitmap bmp2= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.broccoli), bmpWidth, bmpHeight, false);
                    Bitmap bmp3= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.turnip), bmpWidth, bmpHeight, false);
                    Bitmap bmp4= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.spinach), bmpWidth, bmpHeight, false);
                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("TURNIP");
                    String r = "turnipq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
            }
        }
        else{
            // Fruit puzzles, used for any VegOrFruit other than "vegetable". Cases run from 1 to
            // 21, the same count as FruitArr.length used by the end check. Unlike the vegetable
            // cases, they are not in alphabetical label order.
            switch (queryNum) {
                // AVOCADO is the first picture, so correctAnswer is 1 and the clip is "avocadoq".
                case 1: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.avocado), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.apple), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banana), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cherry), bmpWidth, bmpHeight, false);

                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 1;


                    String r = "avocadoq";
                    currentSound = r;
                    txt.setText("AVOCADO");

                    playSound(r);
                    break;
                }
                // CHERRY is the second picture, giving correctAnswer 2, with pineapple, fig and
                // grapes as the wrong choices.
                case 2:
                    {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pineapple), bmpWidth, bmpHeight, false);
                    Bitmap bmp2= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cherry), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.fig), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.grapes), bmpWidth, bmpHeight, false);

                    correctAnswer = 2;
                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);


                    txt.setText("CHERRY");
                    String r = "cherryq";
                    currentSound = r;
                    playSound(r);
                    break;
                }

                // FIG sits third, so correctAnswer is 3. Fig is also the third picture in the
                // cherry puzzle before it, where it is a wrong choice.
                case 3: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.guava), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.grapes), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.fig), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lemon), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("FIG");
                    String r = "figq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // GUAVA is the fourth picture, so correctAnswer is 4, and only a tag of "4" plays
                // the praise clip.
                case 4: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.kiwi), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banana), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.apple), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.guava), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 4;

                    txt.setText("GUAVA");
                    String r = "guavaq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // LEMON is the first picture. correctAnswer is set after the label and clip name
                // here, which is still before playSound, so a tap after the clip always sees 1.
                case 5: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lemon), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lychee), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.guava), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.orange), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);

                    txt.setText("LEMON");
                    String r = "lemonq";
                    currentSound = r;
                    correctAnswer = 1;

                    playSound(r);
                    break;
                }
                // MANGO is the second picture, giving correctAnswer 2 and the clip "mangoq".
                case 6: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.papaya), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.mango), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.apple), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.orange), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 2;

                    txt.setText("MANGO");
                    String r = "mangoq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // ORANGE is the third picture, so correctAnswer is 3. Strawberry, pineapple and
                // guava fill the other slots.
                case 7: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.strawberry), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pineapple), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.orange), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.guava), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("ORANGE");
                    String r = "orangeq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // PEAR is the third picture, so correctAnswer is 3 and the clip is "pearq".
                case 8: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.strawberry), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.papaya), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pear), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.avocado), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("PEAR");
                    String r = "pearq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // PLUM is the fourth picture, giving correctAnswer 4.
                case 9: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pomegranate), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pear), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.mango), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.plum), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 4;

                    txt.setText("PLUM");
                    String r = "plumq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // RASPBERRY is second, so correctAnswer is 2. The watermelon in slot 1 is the
                // answer of the next puzzle.
                case 10: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.watermelon), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.raspberry), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lemon), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.grapes), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 2;

                    txt.setText("RASPBERRY");
                    String r = "raspberryq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // WATER MELON keeps a space in the label, but the clip "watermelonq" drops it. It
                // is the third picture, so correctAnswer is 3. The melon in slot 4 is a separate
                // drawable and counts as wrong.
                case 11: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.grapes), bmpWidth, bmpHeight, false);
                    Bitmap bmp2   = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banana), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.watermelon), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.melon), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("WATER MELON");
                    String r = "watermelonq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // APPLE is the second picture, giving correctAnswer 2. From here the fruit labels
                // restart near the start of the alphabet.
                case 12: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.papaya), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.apple), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banana), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.fig), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 2;

                    txt.setText("APPLE");
                    String r = "appleq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // BANANA is the first picture, so correctAnswer is 1 and the clip is "bananaq".
                case 13: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banana), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.kiwi), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.guava), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.grapes), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 1;

                    txt.setText("BANANA");
                    String r = "bananaq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // KIWI is second, so correctAnswer is 2. Avocado, apple and cherry are the wrong
                // choices.
                case 14: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.avocado), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.kiwi), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.apple), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cherry), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 2;

                    txt.setText("KIWI");
                    String r = "kiwiq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // GRAPES is the second picture, giving correctAnswer 2. Grapes appear as a wrong
                // choice in several other fruit puzzles, so that image wins only here.
                case 15: {
                    Bitmap bmp1  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.apple), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.grapes), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lemon), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cherry), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 2;

                    txt.setText("GRAPES");
                    String r = "grapesq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // LYCHEE is the first picture, so correctAnswer is 1 and the clip is "lycheeq".
                case 16: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lychee), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.raspberry), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.plum), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.kiwi), bmpWidth, bmpHeight, false);
                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 1;

                    txt.setText("LYCHEE");
                    String r = "lycheeq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // MELON is second, giving correctAnswer 2. The watermelon drawable is not among
                // these four.
                case 17: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pear), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.melon), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.strawberry), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pineapple), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 2;

                    txt.setText("MELON");
                    String r = "melonq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // PAPAYA is the fourth picture. correctAnswer 4 is assigned after the label and
                // clip name, which is still ahead of playSound, so the order inside the case has
                // no effect.
                case 18: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.mango), bmpWidth, bmpHeight, false);
                    Bitmap bmp2  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.plum), bmpWidth, bmpHeight, false);
                    Bitmap bmp3  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.grapes), bmpWidth, bmpHeight, false);
                    Bitmap bmp4  = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.papaya), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);

                    txt.setText("PAPAYA");
                    String r = "papayaq";
                    currentSound = r;
                    correctAnswer = 4;

                    playSound(r);
                    break;
                }
                // PINEAPPLE sits third, so correctAnswer is 3 and the clip is "pineappleq".
                case 19: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pomegranate), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.melon), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pineapple), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.grapes), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("PINEAPPLE");
                    String r = "pineappleq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // POMEGRANATE is the first picture, giving correctAnswer 1. Banana, lychee and
                // mango are the other choices.
                case 20: {
                    Bitmap bmp1= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pomegranate), bmpWidth, bmpHeight, false);
                    Bitmap bmp2= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banana), bmpWidth, bmpHeight, false);
                    Bitmap bmp3= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lychee), bmpWidth, bmpHeight, false);
                    Bitmap bmp4= Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.mango), bmpWidth, bmpHeight, false);


                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 1;

                    txt.setText("POMEGRANATE");
                    String r = "pomegranateq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
                // This is the last fruit puzzle. STRAWBERRY is third, so correctAnswer is 3. A
                // right tap makes imageIndex 22, which exceeds FruitArr.length of 21, so the end
                // of the praise clip starts Cheer.
                case 21: {
                    Bitmap bmp1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lychee), bmpWidth, bmpHeight, false);
                    Bitmap bmp2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.apple), bmpWidth, bmpHeight, false);
                    Bitmap bmp3 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.strawberry), bmpWidth, bmpHeight, false);
                    Bitmap bmp4 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.banana), bmpWidth, bmpHeight, false);
                    img1.setImageBitmap(bmp1);
                    img2.setImageBitmap(bmp2);
                    img3.setImageBitmap(bmp3);
                    img4.setImageBitmap(bmp4);
                    correctAnswer = 3;

                    txt.setText("STRAWBERRY");
                    String r = "strawberryq";
                    currentSound = r;
                    playSound(r);
                    break;
                }
            }
        }

    }

    /**
     * Plays one raw clip and attaches the listener that drives the quiz. The name "appreciate" is
     * not itself a clip; it is swapped for one of ten praise clips, and any other name is used as
     * given. The listener re-enables the controls after every clip, and only for "appreciate" can
     * it move to the next puzzle. resourceName is read inside the listener, which Java allows
     * because the parameter is never reassigned and so is effectively final.
     */
    private void playSound(String resourceName) {
        String resourceNameNew ;
        // equals compares text, so any string spelled "appreciate" picks a praise clip here.
        if (resourceName.equals("appreciate")){
            // Pick one of ten praise clips at random
            int rand = new Random().nextInt(10) + 1;

            // rand is 1 to 10, because nextInt(10) gives 0 to 9 before the +1. For example,
            // nextInt returning 5 makes rand 6 and the clip "goodjob".
            switch (rand) {
                case 1: {
                    resourceNameNew = "amazing";
                    break;
                }
                case 2: {
                    resourceNameNew = "awesome";
                    break;
                }
                case 3: {
                    resourceNameNew = "brilliant";
                    break;
                }
                case 4: {
                    resourceNameNew = "exactly";
                    break;
                }
                case 5: {
                    resourceNameNew = "excellent";
                    break;
                }
                case 6: {
                    resourceNameNew = "goodjob";
                    break;
                }
                case 7: {
                    resourceNameNew = "keepitup";
                    break;
                }
                case 8: {
                    resourceNameNew = "perfect";
                    break;
                }
                case 9: {
                    resourceNameNew = "superb";
                    break;
                }
                case 10: {
                    resourceNameNew = "verygood";
                    break;
                }
                // With rand limited to 1 to 10 this branch is not taken. It gives resourceNameNew
                // a value on every path, which the compiler requires before the variable is used
                // below.
                default: {
                    resourceNameNew = "verygood";
                    break;
                }
            }
        }
        else
            resourceNameNew = resourceName;
        // Two-step lookup. getIdentifier with type "raw" turns the short name into an id, and
        // getResourceName turns that id into the fully qualified package:raw/name form; the next
        // line resolves that full name back to an id. A name with no raw resource makes
        // getIdentifier return 0, and getResourceName then throws Resources.NotFoundException.
        String resName = getResources().getResourceName(getResources().getIdentifier(resourceNameNew, "raw", getPackageName()));
        // MediaPlayer.create prepares the player synchronously and returns null if the resource
        // cannot be opened. Each call makes a new player, which is released in its own completion
        // listener.
        MediaPlayer mp = MediaPlayer.create(this, getResources().getIdentifier(resName, null, getPackageName()));
        // The listener is set before start, so even a very short clip reports its completion to
        // it.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Frees this player's native resources as soon as it finishes; the player must not
                // be used afterwards. Each clip has its own player, so this release does not
                // affect a later clip.
                mp.release();
                // Controls reopen after every clip, whether label, praise, click or replay. This
                // is the only place that turns them on.
                EnableButtons(true);
                EnableSoundRepeat(true);
                // == compares references. It is true for the "appreciate" literal passed from
                // ImageCliked, because Java interns identical string literals, so both name the
                // same object.
                if (resourceName == "appreciate"){
                    // showNextPuzzle is already true when this runs. ImageCliked sets it right
                    // after calling playSound, and the completion callback arrives later, after
                    // ImageCliked has returned.
                    if (showNextPuzzle)
                    {

                        // imageIndex was already raised in ImageCliked, so this draws the
                        // following puzzle. After the last puzzle the number matches no case,
                        // the pictures stay, and the check below starts Cheer. Example: a
                        // correct answer on vegetable puzzle 24 makes imageIndex 25.
                        // ShowPuzzle(25) draws nothing, and 25 > 24 opens Cheer.
                        ShowPuzzle(imageIndex);
                        // The end check comes after ShowPuzzle. For a number past the last case,
                        // ShowPuzzle has locked the buttons, hidden the replay button and played
                        // nothing, so nothing reopens them, and Cheer starts without this activity
                        // being finished.
                        if (VegOrFruit.equals("vegetable")) {
                            if (imageIndex > VegArr.length) {
                                // Cheer is started from the application context, and no result is
                                // awaited from it.
                                Intent intent = new Intent(getApplicationContext(), Cheer.class);
                                startActivity(intent);
                            }
                        }else{
                            // Fruit rounds end at imageIndex 22, one past FruitArr.length of 21.
                            if (imageIndex > FruitArr.length) {
                                Intent intent = new Intent(getApplicationContext(), Cheer.class);
                                startActivity(intent);
                            }
                        }
                    }

                }else if (resourceName == "clapping"){

                }
           }
        });
        // start returns at once and the clip plays on in the background while the caller
        // continues.
        mp.start();
    }

    /**
     * Shows or hides the replay button. INVISIBLE keeps the button's space in the layout, so
     * hiding it does not shift the other views.
     */
    private void EnableSoundRepeat(boolean enable){
        ImageButton btnSoundObj = findViewById(R.id.btnSound);
        if (enable)
            btnSoundObj.setVisibility(View.VISIBLE);
        else
            btnSoundObj.setVisibility(View.INVISIBLE);
    }

    /**
     * Locks or unlocks all four answer buttons. Setting both clickable and enabled means a locked
     * button ignores taps and takes on its disabled look.
     */
    private  void EnableButtons(boolean enable){
        ImageButton img1 = findViewById(R.id.btnFirst);
        ImageButton img2 = findViewById(R.id.btnSecond);
        ImageButton img3 = findViewById(R.id.btnThird);
        ImageButton img4 = findViewById(R.id.btnFourth);
        img1.setClickable(enable);
        img1.setEnabled(enable);

        img2.setClickable(enable);
        img2.setEnabled(enable);

        img3.setClickable(enable);
        img3.setEnabled(enable);

        img4.setClickable(enable);
        img4.setEnabled(enable);
    }
    /**
     * Click handler for the four answer buttons; it takes the View so the tag of the tapped button
     * can be read. Controls are locked before the result clip plays and are reopened by that
     * clip's completion listener.
     */
    public void ImageCliked(View view){
        // getTag returns the tag object, and toString gives its text, which is compared with the
        // number in correctAnswer. A button with no tag makes getTag return null, and this line
        // then throws.
        String btnName = view.getTag().toString();
        EnableButtons(false);
        EnableSoundRepeat(false);

        // This is a text comparison. With correctAnswer 2, Integer.toString gives "2", so only a
        // tag of exactly "2" counts; "02" or " 2" would be treated as wrong.
        if (btnName.equals(Integer.toString(correctAnswer))){
            // The praise clip starts before the flag and index change below. That order is
            // harmless, because its completion listener runs only after this method returns and so
            // sees both updates.
            playSound("appreciate");
            showNextPuzzle = true;
            // Raising the index here, before the clip ends, is what lets the listener draw the
            // following puzzle. For example, a right answer on puzzle 7 makes imageIndex 8.
            imageIndex = imageIndex + 1;

        }
        else {
            // A wrong answer plays the click clip and keeps the same puzzle. Its completion
            // reopens the controls and, since the name is not "appreciate", draws nothing new.
            playSound("click");
            // Cleared so that a true left by an earlier right answer does not carry over. Only the
            // praise clip's listener reads this flag.
            showNextPuzzle = false;


        }
    }

    /**
     * Fills the picture arrays. Their order differs from the puzzle order in ShowPuzzle, and only
     * their lengths affect the round.
     */
    private void initParams(){

        // Fruit ids fill indices 0 to 20, one per slot of the 21-element array. An index of 21
        // here would throw ArrayIndexOutOfBoundsException.
        FruitArr[0] = R.drawable.apple;
        FruitArr[1] = R.drawable.orange;
        FruitArr[2] = R.drawable.cherry;
        FruitArr[3] = R.drawable.grapes;

        FruitArr[4] = R.drawable.fig;
        FruitArr[5] = R.drawable.banana;
        FruitArr[6] = R.drawable.guava;
        FruitArr[7] = R.drawable.kiwi;

        FruitArr[8] = R.drawable.lemon;
        FruitArr[9] = R.drawable.lychee;
        FruitArr[10] = R.drawable.mango;
        FruitArr[11] = R.drawable.melon;

        FruitArr[12] = R.drawable.avocado;
        FruitArr[13] = R.drawable.papaya;
        FruitArr[14] = R.drawable.pear;
        FruitArr[15] = R.drawable.pineapple;

        FruitArr[16] = R.drawable.plum;
        FruitArr[17] = R.drawable.pomegranate;
        FruitArr[18] = R.drawable.raspberry;
        FruitArr[19] = R.drawable.strawberry;
        FruitArr[20] = R.drawable.watermelon;


        // Vegetable ids fill indices 0 to 23, all 24 slots of VegArr.
        VegArr[0] = R.drawable.carrot;
        VegArr[1] = R.drawable.tomato;
        VegArr[2] = R.drawable.artichoke;
        VegArr[3] = R.drawable.asparagus;

        VegArr[4] = R.drawable.broccoli;
        VegArr[5] = R.drawable.beans;
        VegArr[6] = R.drawable.beet;
        VegArr[7] = R.drawable.cabbage;

        VegArr[8] = R.drawable.pepper;
        VegArr[9] = R.drawable.potato;
        VegArr[10] = R.drawable.cauliflower;
        VegArr[11] = R.drawable.cucumber;

        VegArr[12] = R.drawable.eggplant;
        VegArr[13] = R.drawable.ginger;
        VegArr[14] = R.drawable.lettuce;
        VegArr[15] = R.drawable.mushroom;

        VegArr[16] = R.drawable.okra;
        VegArr[17] = R.drawable.pea;
        VegArr[18] = R.drawable.pumpkin;
        VegArr[19] = R.drawable.radish;
        VegArr[20] = R.drawable.spinach;

        VegArr[21] = R.drawable.sweetpotato;
        VegArr[22] = R.drawable.onion;
        VegArr[23] = R.drawable.turnip;

    }
    /**
     * System back does the same as BackClicked. It requests an interstitial, runs the default back
     * handling, which finishes this activity, then starts MainActivity and calls finish.
     */
    @Override
    public void onBackPressed() {
        showInterstitialAd();
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
