/*
 * Declares a flat table of named int constants for style resources: one public static final int
 * per style name, with no methods and no mutable state. Callers read a field such as
 * StyleResources.Title and pass the number wherever a style id is expected. Each field has a
 * literal initializer, so it is a compile-time constant that javac copies into every class that
 * reads it; a changed value reaches those classes only once they are recompiled too. Values run
 * from 2132017152 to 2132018087 and mostly rise in declaration order, but not always, so field
 * order is no guide to numeric order. The class is final and declares no constructor, so Java
 * supplies a public no-argument one, yet an instance carries nothing, and the
 * @SuppressWarnings("all") on it silences compiler warnings for the whole body.
 */
package app.fitness;

/**
 * Resource group for Style resources.
 */
@SuppressWarnings("all")
public final class StyleResources {
  /**
   * Lowest value in the table and the start of its numbering. The last field,
   * removeSdResultTitleText, holds 2132018087, so the table spans 2132018087 - 2132017152 = 935
   * above this base. Because the initializer is a literal, this field can be used as a case label
   * in a switch on an int. A switch that names two fields holding the same number would not
   * compile.
   */
  public final static int AboutAppCopyrights=2132017152;
  
  /**
   * Through the AboutApp group each field is one above the field before it: 2132017153 here is
   * 2132017152 + 1, and AboutAppWarningHeader ends the run at 2132017159. That step of one holds
   * only locally; skipped numbers and swapped pairs appear further down. Never derive a field's
   * value from a neighbour; always read the field itself.
   */
  public final static int AboutAppDivider=2132017153;
  
  public final static int AboutAppHeader=2132017154;
  
  public final static int AboutAppLinkButton=2132017155;
  
  public final static int AboutAppLogo=2132017156;
  
  public final static int AboutAppScrollView=2132017157;
  
  public final static int AboutAppVersionName=2132017158;
  
  public final static int AboutAppWarningHeader=2132017159;
  
  /**
   * The two Account fields continue the run at 2132017160 and 2132017161, directly after
   * AboutAppWarningHeader's 2132017159, with nothing skipped between the groups.
   */
  public final static int AccountActivityTheme=2132017160;
  
  public final static int AccountBackground=2132017161;
  
  /**
   * AlertDialog_AppCompat and its Light variant hold 2132017162 and 2132017163.
   * Base_AlertDialog_AppCompat, at 2132017178, is a separate constant with its own number despite
   * sharing the suffix. Choosing the wrong one of two similar names silently passes a different
   * style id, and the compiler cannot catch it because both are plain ints.
   */
  public final static int AlertDialog_AppCompat=2132017162;
  
  public final static int AlertDialog_AppCompat_Light=2132017163;
  
  /**
   * The first skipped number in the table: AlertDialog_AppCompat_Light holds 2132017163 and this
   * field holds 2132017165, so 2132017164 is not carried by either neighbour. From here on, the
   * distance between two fields' values says nothing about how many fields are declared between
   * them.
   */
  public final static int AllowLocalisationButton=2132017165;
  
  public final static int AlternativeActivitiesNavigationBar=2132017166;
  
  /**
   * The four Animation_ fields run from 2132017167 to 2132017170 in declaration order. The
   * Base_Animation_ fields of the same suffixes, at 2132017180 to 2132017182, are distinct
   * numbers.
   */
  public final static int Animation_AppCompat_Dialog=2132017167;
  
  public final static int Animation_AppCompat_DropDownUp=2132017168;
  
  public final static int Animation_AppCompat_Tooltip=2132017169;
  
  public final static int Animation_Design_BottomSheetDialog=2132017170;
  
  /**
   * The AppInfo group takes 2132017171 to 2132017173, one apart each, and follows directly after
   * Animation_Design_BottomSheetDialog at 2132017170.
   */
  public final static int AppInfoContainer=2132017171;
  
  public final static int AppInfoContent=2132017172;
  
  public final static int AppInfoHeader=2132017173;
  
  /**
   * AppTheme holds 2132017174. BaseAppTheme holds 2132017367 and Base_Theme_AppCompat holds
   * 2132017234, so these three similar-looking names carry three different values. Reference the
   * exact field that is meant.
   */
  public final static int AppTheme=2132017174;
  
  public final static int AppTheme_AlternativeNavigationActivitiesTheme=2132017175;
  
  public final static int ArrowButton=2132017176;
  
  public final static int AuthenticationLoaderText=2132017177;
  
  /**
   * The Base_ prefixed family starts here at 2132017178 and ends with
   * Base_Widget_MaterialComponents_TextInputLayout at 2132017366. Inside that range the values are
   * not in declaration order, as the following comments trace.
   */
  public final static int Base_AlertDialog_AppCompat=2132017178;
  
  public final static int Base_AlertDialog_AppCompat_Light=2132017179;
  
  public final static int Base_Animation_AppCompat_Dialog=2132017180;
  
  public final static int Base_Animation_AppCompat_DropDownUp=2132017181;
  
  public final static int Base_Animation_AppCompat_Tooltip=2132017182;
  
  /**
   * Base_CardView holds 2132017183, while the CardView field further down holds 2132017384. Only
   * the prefix tells them apart.
   */
  public final static int Base_CardView=2132017183;
  
  /**
   * This field is declared before Base_DialogWindowTitle_AppCompat but holds the larger number:
   * 2132017185 here against 2132017184 on the next field. Field order follows the names, not the
   * values, so code must not assume that declaration order matches numeric order.
   */
  public final static int Base_DialogWindowTitleBackground_AppCompat=2132017185;
  
  public final static int Base_DialogWindowTitle_AppCompat=2132017184;
  
  /**
   * Base_TextAppearance fields run without a break from 2132017186 here to 2132017233 on
   * Base_TextAppearance_Widget_AppCompat_Toolbar_Title: 48 fields over 48 consecutive numbers.
   * Within this stretch the value does rise by one per field.
   */
  public final static int Base_TextAppearance_AppCompat=2132017186;
  
  public final static int Base_TextAppearance_AppCompat_Body1=2132017187;
  
  public final static int Base_TextAppearance_AppCompat_Body2=2132017188;
  
  public final static int Base_TextAppearance_AppCompat_Button=2132017189;
  
  public final static int Base_TextAppearance_AppCompat_Caption=2132017190;
  
  public final static int Base_TextAppearance_AppCompat_Display1=2132017191;
  
  public final static int Base_TextAppearance_AppCompat_Display2=2132017192;
  
  public final static int Base_TextAppearance_AppCompat_Display3=2132017193;
  
  public final static int Base_TextAppearance_AppCompat_Display4=2132017194;
  
  public final static int Base_TextAppearance_AppCompat_Headline=2132017195;
  
  public final static int Base_TextAppearance_AppCompat_Inverse=2132017196;
  
  public final static int Base_TextAppearance_AppCompat_Large=2132017197;
  
  public final static int Base_TextAppearance_AppCompat_Large_Inverse=2132017198;
  
  /**
   * Light_Widget_PopupMenu_Large at 2132017199 sits inside the contiguous Base_TextAppearance run
   * between Large_Inverse at 2132017198 and Light_Widget_PopupMenu_Small at 2132017200, so the
   * Light infix does not start a separate numeric block.
   */
  public final static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2132017199;
  
  public final static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2132017200;
  
  public final static int Base_TextAppearance_AppCompat_Medium=2132017201;
  
  public final static int Base_TextAppearance_AppCompat_Medium_Inverse=2132017202;
  
  public final static int Base_TextAppearance_AppCompat_Menu=2132017203;
  
  public final static int Base_TextAppearance_AppCompat_SearchResult=2132017204;
  
  public final static int Base_TextAppearance_AppCompat_SearchResult_Subtitle=2132017205;
  
  public final static int Base_TextAppearance_AppCompat_SearchResult_Title=2132017206;
  
  public final static int Base_TextAppearance_AppCompat_Small=2132017207;
  
  public final static int Base_TextAppearance_AppCompat_Small_Inverse=2132017208;
  
  public final static int Base_TextAppearance_AppCompat_Subhead=2132017209;
  
  public final static int Base_TextAppearance_AppCompat_Subhead_Inverse=2132017210;
  
  public final static int Base_TextAppearance_AppCompat_Title=2132017211;
  
  public final static int Base_TextAppearance_AppCompat_Title_Inverse=2132017212;
  
  public final static int Base_TextAppearance_AppCompat_Tooltip=2132017213;
  
  /**
   * The ActionBar and ActionMode text appearances continue the same one-step run, 2132017214
   * through 2132017220, with no Light or Inverse variant breaking the count.
   */
  public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=2132017214;
  
  public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2132017215;
  
  public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2132017216;
  
  public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=2132017217;
  
  public final static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2132017218;
  
  public final static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2132017219;
  
  public final static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=2132017220;
  
  public final static int Base_TextAppearance_AppCompat_Widget_Button=2132017221;
  
  public final static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=2132017222;
  
  public final static int Base_TextAppearance_AppCompat_Widget_Button_Colored=2132017223;
  
  public final static int Base_TextAppearance_AppCompat_Widget_Button_Inverse=2132017224;
  
  public final static int Base_TextAppearance_AppCompat_Widget_DropDownItem=2132017225;
  
  public final static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=2132017226;
  
  public final static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=2132017227;
  
  public final static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=2132017228;
  
  public final static int Base_TextAppearance_AppCompat_Widget_Switch=2132017229;
  
  public final static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=2132017230;
  
  /**
   * The three Base_TextAppearance_Widget fields close the contiguous run at 2132017231 to
   * 2132017233. The next field declared jumps to 2132017265.
   */
  public final static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2132017231;
  
  public final static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2132017232;
  
  public final static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=2132017233;
  
  /**
   * The numbers jump here from 2132017233 to 2132017265. The 31 values between them, 2132017234 to
   * 2132017264, belong to the 31 Base_Theme_ fields declared further down, starting with
   * Base_Theme_AppCompat. The overlay group therefore comes earlier in the source but later in
   * numbers.
   */
  public final static int Base_ThemeOverlay_AppCompat=2132017265;
  
  public final static int Base_ThemeOverlay_AppCompat_ActionBar=2132017266;
  
  public final static int Base_ThemeOverlay_AppCompat_Dark=2132017267;
  
  public final static int Base_ThemeOverlay_AppCompat_Dark_ActionBar=2132017268;
  
  public final static int Base_ThemeOverlay_AppCompat_Dialog=2132017269;
  
  public final static int Base_ThemeOverlay_AppCompat_Dialog_Alert=2132017270;
  
  public final static int Base_ThemeOverlay_AppCompat_Light=2132017271;
  
  public final static int Base_ThemeOverlay_MaterialComponents_Dialog=2132017272;
  
  /**
   * The Base_ThemeOverlay group ends at 2132017273. The next number, 2132017274, is held by
   * Base_V14_Theme_MaterialComponents, declared further down after the V14 overlays.
   */
  public final static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=2132017273;
  
  /**
   * Numbering goes back down to 2132017234, directly after the Base_TextAppearance run's
   * 2132017233. This explains the jump on the ThemeOverlay fields above.
   */
  public final static int Base_Theme_AppCompat=2132017234;
  
  public final static int Base_Theme_AppCompat_CompactMenu=2132017235;
  
  public final static int Base_Theme_AppCompat_Dialog=2132017236;
  
  /**
   * DialogWhenLarge takes 2132017240, four above Base_Theme_AppCompat_Dialog's 2132017236, while
   * the three Dialog_ variants declared after it fill 2132017237 to 2132017239. The same shape
   * repeats for the Light, MaterialComponents and MaterialComponents_Light DialogWhenLarge fields
   * below.
   */
  public final static int Base_Theme_AppCompat_DialogWhenLarge=2132017240;
  
  public final static int Base_Theme_AppCompat_Dialog_Alert=2132017237;
  
  public final static int Base_Theme_AppCompat_Dialog_FixedSize=2132017238;
  
  public final static int Base_Theme_AppCompat_Dialog_MinWidth=2132017239;
  
  public final static int Base_Theme_AppCompat_Light=2132017241;
  
  public final static int Base_Theme_AppCompat_Light_DarkActionBar=2132017242;
  
  public final static int Base_Theme_AppCompat_Light_Dialog=2132017243;
  
  /**
   * Worked case of the same shape: Light_Dialog holds 2132017243, this field holds 2132017247, and
   * Light_Dialog_Alert, FixedSize and MinWidth below fill 2132017244, 2132017245 and 2132017246.
   */
  public final static int Base_Theme_AppCompat_Light_DialogWhenLarge=2132017247;
  
  public final static int Base_Theme_AppCompat_Light_Dialog_Alert=2132017244;
  
  public final static int Base_Theme_AppCompat_Light_Dialog_FixedSize=2132017245;
  
  public final static int Base_Theme_AppCompat_Light_Dialog_MinWidth=2132017246;
  
  /**
   * The MaterialComponents part of the Base_Theme group starts at 2132017248, one above the
   * AppCompat part's last number, 2132017247.
   */
  public final static int Base_Theme_MaterialComponents=2132017248;
  
  public final static int Base_Theme_MaterialComponents_Bridge=2132017249;
  
  public final static int Base_Theme_MaterialComponents_CompactMenu=2132017250;
  
  public final static int Base_Theme_MaterialComponents_Dialog=2132017251;
  
  /**
   * Again declared ahead of its Dialog_ siblings: 2132017255 here, while Dialog_Alert, FixedSize
   * and MinWidth hold 2132017252, 2132017253 and 2132017254.
   */
  public final static int Base_Theme_MaterialComponents_DialogWhenLarge=2132017255;
  
  public final static int Base_Theme_MaterialComponents_Dialog_Alert=2132017252;
  
  public final static int Base_Theme_MaterialComponents_Dialog_FixedSize=2132017253;
  
  public final static int Base_Theme_MaterialComponents_Dialog_MinWidth=2132017254;
  
  public final static int Base_Theme_MaterialComponents_Light=2132017256;
  
  public final static int Base_Theme_MaterialComponents_Light_Bridge=2132017257;
  
  public final static int Base_Theme_MaterialComponents_Light_DarkActionBar=2132017258;
  
  public final static int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=2132017259;
  
  public final static int Base_Theme_MaterialComponents_Light_Dialog=2132017260;
  
  /**
   * At 2132017264 this is the largest number in the Base_Theme group, which is why the
   * Base_ThemeOverlay fields declared earlier begin at 2132017265.
   */
  public final static int Base_Theme_MaterialComponents_Light_DialogWhenLarge=2132017264;
  
  public final static int Base_Theme_MaterialComponents_Light_Dialog_Alert=2132017261;
  
  public final static int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=2132017262;
  
  public final static int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=2132017263;
  
  /**
   * The V14 overlay fields hold 2132017281 and 2132017282 but are declared before the V14 theme
   * fields, which hold 2132017274 to 2132017280. This is the same overlay-before-theme ordering
   * seen in the unversioned Base_ group.
   */
  public final static int Base_V14_ThemeOverlay_MaterialComponents_Dialog=2132017281;
  
  public final static int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=2132017282;
  
  /**
   * Base_V14_Theme_MaterialComponents holds 2132017274, the number directly after the last
   * Base_ThemeOverlay value, 2132017273.
   */
  public final static int Base_V14_Theme_MaterialComponents=2132017274;
  
  public final static int Base_V14_Theme_MaterialComponents_Bridge=2132017275;
  
  public final static int Base_V14_Theme_MaterialComponents_Dialog=2132017276;
  
  public final static int Base_V14_Theme_MaterialComponents_Light=2132017277;
  
  public final static int Base_V14_Theme_MaterialComponents_Light_Bridge=2132017278;
  
  public final static int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=2132017279;
  
  public final static int Base_V14_Theme_MaterialComponents_Light_Dialog=2132017280;
  
  /**
   * The V21 overlay at 2132017287 precedes in the source the four V21 themes numbered 2132017283
   * to 2132017286.
   */
  public final static int Base_V21_ThemeOverlay_AppCompat_Dialog=2132017287;
  
  public final static int Base_V21_Theme_AppCompat=2132017283;
  
  public final static int Base_V21_Theme_AppCompat_Dialog=2132017284;
  
  public final static int Base_V21_Theme_AppCompat_Light=2132017285;
  
  public final static int Base_V21_Theme_AppCompat_Light_Dialog=2132017286;
  
  /**
   * The V22, V23, V26 and V28 fields run in plain ascending order from 2132017288 to 2132017296,
   * each theme followed by its Light variant.
   */
  public final static int Base_V22_Theme_AppCompat=2132017288;
  
  public final static int Base_V22_Theme_AppCompat_Light=2132017289;
  
  public final static int Base_V23_Theme_AppCompat=2132017290;
  
  public final static int Base_V23_Theme_AppCompat_Light=2132017291;
  
  public final static int Base_V26_Theme_AppCompat=2132017292;
  
  public final static int Base_V26_Theme_AppCompat_Light=2132017293;
  
  public final static int Base_V26_Widget_AppCompat_Toolbar=2132017294;
  
  public final static int Base_V28_Theme_AppCompat=2132017295;
  
  public final static int Base_V28_Theme_AppCompat_Light=2132017296;
  
  /**
   * The V7 overlay holds 2132017301 while the V7 themes declared after it hold 2132017297 to
   * 2132017300. The three V7 widget fields then continue at 2132017302.
   */
  public final static int Base_V7_ThemeOverlay_AppCompat_Dialog=2132017301;
  
  public final static int Base_V7_Theme_AppCompat=2132017297;
  
  public final static int Base_V7_Theme_AppCompat_Dialog=2132017298;
  
  public final static int Base_V7_Theme_AppCompat_Light=2132017299;
  
  public final static int Base_V7_Theme_AppCompat_Light_Dialog=2132017300;
  
  public final static int Base_V7_Widget_AppCompat_AutoCompleteTextView=2132017302;
  
  public final static int Base_V7_Widget_AppCompat_EditText=2132017303;
  
  public final static int Base_V7_Widget_AppCompat_Toolbar=2132017304;
  
  /**
   * Base_Widget_AppCompat fields begin at 2132017305, directly after
   * Base_V7_Widget_AppCompat_Toolbar's 2132017304.
   */
  public final static int Base_Widget_AppCompat_ActionBar=2132017305;
  
  public final static int Base_Widget_AppCompat_ActionBar_Solid=2132017306;
  
  public final static int Base_Widget_AppCompat_ActionBar_TabBar=2132017307;
  
  public final static int Base_Widget_AppCompat_ActionBar_TabText=2132017308;
  
  public final static int Base_Widget_AppCompat_ActionBar_TabView=2132017309;
  
  public final static int Base_Widget_AppCompat_ActionButton=2132017310;
  
  public final static int Base_Widget_AppCompat_ActionButton_CloseMode=2132017311;
  
  public final static int Base_Widget_AppCompat_ActionButton_Overflow=2132017312;
  
  public final static int Base_Widget_AppCompat_ActionMode=2132017313;
  
  public final static int Base_Widget_AppCompat_ActivityChooserView=2132017314;
  
  public final static int Base_Widget_AppCompat_AutoCompleteTextView=2132017315;
  
  public final static int Base_Widget_AppCompat_Button=2132017316;
  
  /**
   * ButtonBar at 2132017322 and ButtonBar_AlertDialog at 2132017323 are declared before the
   * Button_ variants, which take 2132017317 to 2132017321. The numbering thus places
   * Button_Borderless ahead of ButtonBar even though the source lists ButtonBar first.
   */
  public final static int Base_Widget_AppCompat_ButtonBar=2132017322;
  
  public final static int Base_Widget_AppCompat_ButtonBar_AlertDialog=2132017323;
  
  public final static int Base_Widget_AppCompat_Button_Borderless=2132017317;
  
  public final static int Base_Widget_AppCompat_Button_Borderless_Colored=2132017318;
  
  public final static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=2132017319;
  
  public final static int Base_Widget_AppCompat_Button_Colored=2132017320;
  
  public final static int Base_Widget_AppCompat_Button_Small=2132017321;
  
  /**
   * Numbering resumes at 2132017324 after ButtonBar_AlertDialog's 2132017323 and rises by one per
   * field again through the CompoundButton fields.
   */
  public final static int Base_Widget_AppCompat_CompoundButton_CheckBox=2132017324;
  
  public final static int Base_Widget_AppCompat_CompoundButton_RadioButton=2132017325;
  
  public final static int Base_Widget_AppCompat_CompoundButton_Switch=2132017326;
  
  public final static int Base_Widget_AppCompat_DrawerArrowToggle=2132017327;
  
  public final static int Base_Widget_AppCompat_DrawerArrowToggle_Common=2132017328;
  
  public final static int Base_Widget_AppCompat_DropDownItem_Spinner=2132017329;
  
  public final static int Base_Widget_AppCompat_EditText=2132017330;
  
  public final static int Base_Widget_AppCompat_ImageButton=2132017331;
  
  /**
   * The Light ActionBar and PopupMenu fields sit in the same one-step run, 2132017332 to
   * 2132017339, and are not split off as a separate block.
   */
  public final static int Base_Widget_AppCompat_Light_ActionBar=2132017332;
  
  public final static int Base_Widget_AppCompat_Light_ActionBar_Solid=2132017333;
  
  public final static int Base_Widget_AppCompat_Light_ActionBar_TabBar=2132017334;
  
  public final static int Base_Widget_AppCompat_Light_ActionBar_TabText=2132017335;
  
  public final static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=2132017336;
  
  public final static int Base_Widget_AppCompat_Light_ActionBar_TabView=2132017337;
  
  public final static int Base_Widget_AppCompat_Light_PopupMenu=2132017338;
  
  public final static int Base_Widget_AppCompat_Light_PopupMenu_Overflow=2132017339;
  
  public final static int Base_Widget_AppCompat_ListMenuView=2132017340;
  
  public final static int Base_Widget_AppCompat_ListPopupWindow=2132017341;
  
  public final static int Base_Widget_AppCompat_ListView=2132017342;
  
  public final static int Base_Widget_AppCompat_ListView_DropDown=2132017343;
  
  public final static int Base_Widget_AppCompat_ListView_Menu=2132017344;
  
  public final static int Base_Widget_AppCompat_PopupMenu=2132017345;
  
  public final static int Base_Widget_AppCompat_PopupMenu_Overflow=2132017346;
  
  public final static int Base_Widget_AppCompat_PopupWindow=2132017347;
  
  public final static int Base_Widget_AppCompat_ProgressBar=2132017348;
  
  public final static int Base_Widget_AppCompat_ProgressBar_Horizontal=2132017349;
  
  public final static int Base_Widget_AppCompat_RatingBar=2132017350;
  
  public final static int Base_Widget_AppCompat_RatingBar_Indicator=2132017351;
  
  public final static int Base_Widget_AppCompat_RatingBar_Small=2132017352;
  
  public final static int Base_Widget_AppCompat_SearchView=2132017353;
  
  public final static int Base_Widget_AppCompat_SearchView_ActionBar=2132017354;
  
  public final static int Base_Widget_AppCompat_SeekBar=2132017355;
  
  public final static int Base_Widget_AppCompat_SeekBar_Discrete=2132017356;
  
  public final static int Base_Widget_AppCompat_Spinner=2132017357;
  
  public final static int Base_Widget_AppCompat_Spinner_Underlined=2132017358;
  
  public final static int Base_Widget_AppCompat_TextView=2132017359;
  
  public final static int Base_Widget_AppCompat_TextView_SpinnerItem=2132017360;
  
  public final static int Base_Widget_AppCompat_Toolbar=2132017361;
  
  public final static int Base_Widget_AppCompat_Toolbar_Button_Navigation=2132017362;
  
  /**
   * Base_Widget_Design_TabLayout at 2132017363 and the three Base_Widget_MaterialComponents fields
   * at 2132017364 to 2132017366 close the Base_ family.
   */
  public final static int Base_Widget_Design_TabLayout=2132017363;
  
  public final static int Base_Widget_MaterialComponents_Chip=2132017364;
  
  public final static int Base_Widget_MaterialComponents_TextInputEditText=2132017365;
  
  public final static int Base_Widget_MaterialComponents_TextInputLayout=2132017366;
  
  /**
   * BaseAppTheme has no underscore after Base. It holds 2132017367, the number directly after the
   * last Base_ prefixed field, so it is outside the Base_ family's numeric range.
   */
  public final static int BaseAppTheme=2132017367;
  
  public final static int BaseTabLayoutStyle=2132017368;
  
  public final static int BatteryLevelProgressViewStyle=2132017369;
  
  public final static int Body=2132017370;
  
  public final static int BodySemibold=2132017371;
  
  public final static int BottomNavigationShadow=2132017372;
  
  public final static int BottomSheet=2132017373;
  
  public final static int BottomSheetCloseText=2132017374;
  
  public final static int BottomSpacing=2132017375;
  
  public final static int BottomSpacing_Solid=2132017376;
  
  public final static int BottomSpacing_Transparent=2132017377;
  
  /**
   * The five Brand_ fields take 2132017378 to 2132017382 in declaration order.
   */
  public final static int Brand_Footnote=2132017378;
  
  public final static int Brand_LargeTitle=2132017379;
  
  public final static int Brand_Paragraph=2132017380;
  
  public final static int Brand_SubTitle=2132017381;
  
  public final static int Brand_Title=2132017382;
  
  /**
   * Button holds 2132017383. It is unrelated by value to Base_Widget_AppCompat_Button
   * (2132017316), Widget_AppCompat_Button (2132017967) or WeldefenButton (2132017633).
   */
  public final static int Button=2132017383;
  
  /**
   * The CardView group runs 2132017384 to 2132017386, separate from Base_CardView's 2132017183 and
   * Widget_MaterialComponents_CardView's 2132018056.
   */
  public final static int CardView=2132017384;
  
  public final static int CardView_Dark=2132017385;
  
  public final static int CardView_Light=2132017386;
  
  /**
   * The Component family is 65 fields over 65 consecutive numbers, from 2132017387 here to
   * Component_ViewPagerIndicator at 2132017451. The value rises by one per field all the way
   * through.
   */
  public final static int Component=2132017387;
  
  public final static int Component_ActionButton=2132017388;
  
  public final static int Component_ActionButton_Primary=2132017389;
  
  public final static int Component_ActionButton_Primary_WithIcon=2132017390;
  
  public final static int Component_ActionButton_Secondary=2132017391;
  
  public final static int Component_ActionButton_Secondary_WithIcon=2132017392;
  
  public final static int Component_BatterySideText=2132017393;
  
  public final static int Component_BottomNavigation_TabLayout=2132017394;
  
  public final static int Component_BottomNavigation_Text=2132017395;
  
  public final static int Component_BottomNavigation_Text_Selected=2132017396;
  
  /**
   * Component_Button fields take 2132017397 to 2132017402. The Stratus_Component_Button fields
   * further down hold their own numbers, 2132017758 and 2132017759.
   */
  public final static int Component_Button_Primary=2132017397;
  
  public final static int Component_Button_Primary_FullWidth=2132017398;
  
  public final static int Component_Button_Secondary=2132017399;
  
  public final static int Component_Button_Secondary_FullWidth=2132017400;
  
  public final static int Component_Button_Social=2132017401;
  
  public final static int Component_Button_Social_Apple=2132017402;
  
  /**
   * The six CircularButton fields run 2132017403 to 2132017408, with the Small variants directly
   * after the regular sizes.
   */
  public final static int Component_CircularButton=2132017403;
  
  public final static int Component_CircularButton_Primary=2132017404;
  
  public final static int Component_CircularButton_Secondary=2132017405;
  
  public final static int Component_CircularButton_Small=2132017406;
  
  public final static int Component_CircularButton_Small_Primary=2132017407;
  
  public final static int Component_CircularButton_Small_Secondary=2132017408;
  
  public final static int Component_DashboardItemAlertDotStyle=2132017409;
  
  public final static int Component_DashboardItemIconStyle=2132017410;
  
  public final static int Component_DashboardItemTextStyle=2132017411;
  
  public final static int Component_Divider=2132017412;
  
  public final static int Component_EditText=2132017413;
  
  public final static int Component_EditText_BottomCaption=2132017414;
  
  public final static int Component_EditText_TopCaption=2132017415;
  
  public final static int Component_ExpansionPanel=2132017416;
  
  public final static int Component_FloatingButton=2132017417;
  
  public final static int Component_Footnote=2132017418;
  
  public final static int Component_IndeterminateProgressBar=2132017419;
  
  public final static int Component_LargeTitle=2132017420;
  
  public final static int Component_LargeTitle_WithBottomPadding=2132017421;
  
  public final static int Component_ListItem=2132017422;
  
  public final static int Component_Message=2132017423;
  
  public final static int Component_Message_WithBottomPadding=2132017424;
  
  public final static int Component_ModuleEqualizerSlider=2132017425;
  
  public final static int Component_Paragraph=2132017426;
  
  public final static int Component_Paragraph_WithBottomPadding=2132017427;
  
  public final static int Component_Paragraph_WithBottomPaddingToTitle=2132017428;
  
  /**
   * The four PrimaryNavigationBar fields take 2132017429 to 2132017432.
   * Stratus_PrimaryNavigationBar_Title, at 2132017765, is a separate constant.
   */
  public final static int Component_PrimaryNavigationBar=2132017429;
  
  public final static int Component_PrimaryNavigationBar_Alternative=2132017430;
  
  public final static int Component_PrimaryNavigationBar_Title=2132017431;
  
  public final static int Component_PrimaryNavigationBar_Toolbar=2132017432;
  
  public final static int Component_QuietButton=2132017433;
  
  public final static int Component_QuietButton_FullWidth=2132017434;
  
  public final static int Component_RadioButton=2132017435;
  
  public final static int Component_RemoteControlScrollView=2132017436;
  
  public final static int Component_SecondaryNavigationBar=2132017437;
  
  public final static int Component_SecondaryNavigationBar_Title=2132017438;
  
  public final static int Component_SelectableListElement=2132017439;
  
  public final static int Component_StepViewIcon=2132017440;
  
  public final static int Component_StepViewText=2132017441;
  
  public final static int Component_StepViewTextIcon=2132017442;
  
  public final static int Component_Subtitle=2132017443;
  
  public final static int Component_Subtitle_WithBottomPadding=2132017444;
  
  public final static int Component_Tabs_Tab=2132017445;
  
  public final static int Component_Tabs_TabLayout=2132017446;
  
  public final static int Component_Tabs_TabTextAppearance=2132017447;
  
  public final static int Component_Title=2132017448;
  
  public final static int Component_Title_WithBottomPadding=2132017449;
  
  public final static int Component_Toggle=2132017450;
  
  public final static int Component_ViewPagerIndicator=2132017451;
  
  /**
   * Numbering continues at 2132017452 after the Component family's last value, 2132017451.
   */
  public final static int ConfirmationDialogFragmentStyle=2132017452;
  
  public final static int ConnectionProgressViewText=2132017453;
  
  /**
   * The Consent group runs 2132017454 to 2132017461 in declaration order, one apart.
   */
  public final static int ConsentActivityBackground=2132017454;
  
  public final static int ConsentActivityBottomBackground=2132017455;
  
  public final static int ConsentActivityTheme=2132017456;
  
  public final static int ConsentBottomSpacing=2132017457;
  
  public final static int ConsentFragmentBackground=2132017458;
  
  public final static int ConsentScreenButton=2132017459;
  
  public final static int ConsentStatusBar=2132017460;
  
  public final static int ConsentTextStyle=2132017461;
  
  /**
   * Two differently spelled names follow each other here, holding 2132017462 and 2132017463. Each
   * is its own constant, so a reference must match the exact spelling used in the field name.
   */
  public final static int CouncelingBackground=2132017462;
  
  public final static int CounsellingFragmentBackground=2132017463;
  
  public final static int CountryListCloseButton=2132017464;
  
  public final static int CountryListCloseText=2132017465;
  
  public final static int CountryListItem=2132017466;
  
  public final static int CountryListItemSelectedIcon=2132017467;
  
  public final static int CreateAccountBackground=2132017468;
  
  public final static int CreateAccountTitle=2132017469;
  
  public final static int DashboardBackground=2132017470;
  
  public final static int DashboardRecyclerStyle=2132017471;
  
  public final static int DashboardStatusBar=2132017472;
  
  public final static int DataLocationBackground=2132017473;
  
  public final static int DataLocationCountryListBackground=2132017474;
  
  /**
   * Skips 2132017475: DataLocationCountryListBackground holds 2132017474 and this field holds
   * 2132017476.
   */
  public final static int DataLocationSpinnerDescriptionStyle=2132017476;
  
  /**
   * Skips three numbers, 2132017477 to 2132017479: the previous field holds 2132017476 and this
   * one 2132017480.
   */
  public final static int DefaultBackground=2132017480;
  
  public final static int DeviceListLearnButton=2132017481;
  
  /**
   * The seven Dialog fields take 2132017482 to 2132017488. DialogLoaderText and DialogProgress
   * then continue at 2132017489 and 2132017490.
   */
  public final static int Dialog=2132017482;
  
  public final static int Dialog_Alert=2132017483;
  
  public final static int Dialog_Alert_Button=2132017484;
  
  public final static int Dialog_Alert_Button_Negative=2132017485;
  
  public final static int Dialog_Alert_Button_Positive=2132017486;
  
  public final static int Dialog_Alert_Title=2132017487;
  
  public final static int Dialog_BottomSheet=2132017488;
  
  public final static int DialogLoaderText=2132017489;
  
  public final static int DialogProgress=2132017490;
  
  public final static int EditDeviceEditText=2132017491;
  
  public final static int EditDeviceSubTitle=2132017492;
  
  public final static int EditDeviceTitle=2132017493;
  
  public final static int EditStreamingDeviceBackground=2132017494;
  
  public final static int EditStreamingDeviceForgetButton=2132017495;
  
  public final static int EqualizerOverlay=2132017496;
  
  public final static int ErrorDescription=2132017497;
  
  public final static int ErrorImage=2132017498;
  
  public final static int ErrorPrimaryButton=2132017499;
  
  public final static int ErrorTitle=2132017500;
  
  /**
   * The FindMyNorveRo group runs 2132017501 to 2132017509 in declaration order.
   */
  public final static int FindMyNorveRoBackground=2132017501;
  
  public final static int FindMyNorveRoDistanceProgressStyle=2132017502;
  
  public final static int FindMyNorveRoLastConnectedDateTextStyle=2132017503;
  
  public final static int FindMyNorveRoNoInternetTextViewStyleFirstLine=2132017504;
  
  public final static int FindMyNorveRoNoInternetTextViewStyleSecondLine=2132017505;
  
  public final static int FindMyNorveRoSideTextStyle=2132017506;
  
  public final static int FindMyNorveRoStatusTextStyle=2132017507;
  
  public final static int FindMyNorveRoStatusViewStyle=2132017508;
  
  public final static int FindMyNorveRoTextStyle=2132017509;
  
  /**
   * The Fitness group starts at 2132017510 and runs to 2132017538, with one skipped number before
   * FitnessTabStyle.
   */
  public final static int FitnessBackground=2132017510;
  
  public final static int FitnessContainerStyle=2132017511;
  
  /**
   * The four date picker fields take 2132017512 to 2132017515, in the order DayOfMonth then
   * DayOfWeek, each NotSelected before Selected.
   */
  public final static int FitnessDatePickerDayOfUsageDayOfMonthNotSelected=2132017512;
  
  public final static int FitnessDatePickerDayOfUsageDayOfMonthSelected=2132017513;
  
  public final static int FitnessDatePickerDayOfUsageDayOfWeekNotSelected=2132017514;
  
  public final static int FitnessDatePickerDayOfUsageDayOfWeekSelected=2132017515;
  
  public final static int FitnessErrorTextViewStyle=2132017516;
  
  public final static int FitnessGoalBackground=2132017517;
  
  public final static int FitnessGoalCompletion=2132017518;
  
  public final static int FitnessGoalCompletionValue=2132017519;
  
  public final static int FitnessGoalPickerDialogMessage=2132017520;
  
  public final static int FitnessGoalPickerDialogTitle=2132017521;
  
  public final static int FitnessGraphActiveTextView=2132017522;
  
  public final static int FitnessGraphBar=2132017523;
  
  public final static int FitnessGraphInActiveTextView=2132017524;
  
  public final static int FitnessGraphLabelTextView=2132017525;
  
  public final static int FitnessGraphMonthYearLabel=2132017526;
  
  public final static int FitnessHelpAnimation=2132017527;
  
  public final static int FitnessHelpTitle=2132017528;
  
  public final static int FitnessHoursPicker=2132017529;
  
  public final static int FitnessInactiveTextView=2132017530;
  
  public final static int FitnessProgramItemCircleDayViewStyle=2132017531;
  
  public final static int FitnessProgramItemDayTextViewStyle=2132017532;
  
  public final static int FitnessProgress=2132017533;
  
  /**
   * Skips 2132017534: FitnessProgress holds 2132017533 and FitnessTabStyle 2132017535.
   */
  public final static int FitnessTabStyle=2132017535;
  
  public final static int FitnessTotalTimeDescriptionText=2132017536;
  
  public final static int FitnessTotalTimeLabelText=2132017537;
  
  public final static int FitnessTotalTimeNumbersLabel=2132017538;
  
  public final static int FlatButton=2132017539;
  
  /**
   * The ForceUpdate group runs 2132017540 to 2132017546. Stratus_ForceUpdateLogo, at 2132017764,
   * is a separate constant.
   */
  public final static int ForceUpdateActivityTheme=2132017540;
  
  public final static int ForceUpdateBackground=2132017541;
  
  public final static int ForceUpdateHeader=2132017542;
  
  public final static int ForceUpdateHeaderText=2132017543;
  
  public final static int ForceUpdateLayout=2132017544;
  
  public final static int ForceUpdateLogo=2132017545;
  
  public final static int ForceUpdateText=2132017546;
  
  public final static int FragmentCloseButton=2132017547;
  
  public final static int FullScreenDialogFragmentStyle=2132017548;
  
  public final static int HavingIssuesTitle=2132017549;
  
  public final static int HeaderDarkBackground=2132017550;
  
  public final static int HeadquarterHeader=2132017551;
  
  /**
   * The HearingAid group runs 2132017552 to 2132017560.
   */
  public final static int HearingAidBackground=2132017552;
  
  public final static int HearingAidBatteryLevel=2132017553;
  
  public final static int HearingAidBatteryStatusHeader=2132017554;
  
  public final static int HearingAidBatteryStatusLayout=2132017555;
  
  public final static int HearingAidBatteryTextStyle=2132017556;
  
  public final static int HearingAidDetailsViewStyle=2132017557;
  
  public final static int HearingAidElementText=2132017558;
  
  public final static int HearingAidElementViewViewStyle=2132017559;
  
  public final static int HearingAidStatusBar=2132017560;
  
  /**
   * Declared between the HearingAid and HelpWithPairing fields and numbered in sequence with them
   * at 2132017561, although its name does not sort there. Neither names nor values alone predict
   * where a field sits in the source.
   */
  public final static int AlviRoTitle=2132017561;
  
  public final static int HelpWithPairingBackground=2132017562;
  
  public final static int HelpWithPairingSubtitle=2132017563;
  
  public final static int IftttBackground=2132017564;
  
  public final static int IftttIntroBottomButtons=2132017565;
  
  public final static int IftttIntroLayoutBackground=2132017566;
  
  public final static int IftttIntroSecondaryButton=2132017567;
  
  public final static int IftttLoaderText=2132017568;
  
  public final static int IftttManagementHintStyle=2132017569;
  
  public final static int IftttNotificationLogBackground=2132017570;
  
  public final static int IftttSettingsBackground=2132017571;
  
  /**
   * LargeTitle holds 2132017572, distinct from Component_LargeTitle (2132017420) and
   * WeldefenLargeTitle (2132017636).
   */
  public final static int LargeTitle=2132017572;
  
  public final static int LinkingActivityTheme=2132017573;
  
  public final static int LoaderBackground=2132017574;
  
  public final static int LoaderDialogFragmentStyle=2132017575;
  
  public final static int LoaderNavigationBar=2132017576;
  
  public final static int LocationLayoutBackground=2132017577;
  
  public final static int LocationOffBackground=2132017578;
  
  public final static int LocationOffDescription=2132017579;
  
  public final static int LocationOffImage=2132017580;
  
  public final static int LocationOffTitle=2132017581;
  
  /**
   * The Main group takes 2132017582 to 2132017589. Main_StatusBar and Main_StatusBar_Light are
   * separate from StatusBar and StatusBar_Light further down.
   */
  public final static int Main=2132017582;
  
  public final static int Main_BottomSpacing=2132017583;
  
  public final static int Main_Component=2132017584;
  
  public final static int Main_Component_Tabs_TabLayout=2132017585;
  
  public final static int Main_PairingListItemName=2132017586;
  
  public final static int Main_ProgramTitle=2132017587;
  
  public final static int Main_StatusBar=2132017588;
  
  public final static int Main_StatusBar_Light=2132017589;
  
  public final static int MainBackground=2132017590;
  
  /**
   * The seven Manufacturer fields run 2132017591 to 2132017597.
   */
  public final static int ManufacturerAddress=2132017591;
  
  public final static int ManufacturerCE=2132017592;
  
  public final static int ManufacturerInstruction=2132017593;
  
  public final static int ManufacturerInstructionCaption=2132017594;
  
  public final static int ManufacturerLogo=2132017595;
  
  public final static int ManufacturerMD=2132017596;
  
  public final static int ManufacturerYear=2132017597;
  
  public final static int MuteVolumeButton=2132017598;
  
  public final static int MyAccountBackground=2132017599;
  
  /**
   * The largest skip in the table: MyAccountBackground holds 2132017599 and this field 2132017608,
   * so the eight numbers 2132017600 to 2132017607 are not carried by either neighbour.
   */
  public final static int NoBackground=2132017608;
  
  public final static int NoBluetoothDescription=2132017609;
  
  public final static int NoBluetoothTitle=2132017610;
  
  public final static int NoBluetoothTurnOnButton=2132017611;
  
  public final static int NoConnectionBackground=2132017612;
  
  public final static int NoiseEqualizerHeaderStyle=2132017613;
  
  public final static int NoiseVariationButtonStyle=2132017614;
  
  public final static int NoiseVariationsHeaderStyle=2132017615;
  
  /**
   * Skips 2132017616: NoiseVariationsHeaderStyle holds 2132017615 and NotificationBadge
   * 2132017617.
   */
  public final static int NotificationBadge=2132017617;
  
  public final static int NotificationProgramIcon=2132017618;
  
  public final static int NotificationSubTitle=2132017619;
  
  public final static int NotificationTitle=2132017620;
  
  public final static int NotificationVolumeIcon=2132017621;
  
  public final static int NotificationVolumeText=2132017622;
  
  /**
   * OnBoardingImageStyle uses a capital B while the fields after it use Onboarding. Java names are
   * case-sensitive, so a reference must use the capitalization declared here.
   */
  public final static int OnBoardingImageStyle=2132017623;
  
  public final static int OnboardingBottomBar=2132017624;
  
  public final static int OnboardingDefaultContainerStyle=2132017625;
  
  public final static int OnboardingPageSubtitle=2132017626;
  
  public final static int OnboardingPageTitle=2132017627;
  
  public final static int OnboardingStatusBar=2132017628;
  
  public final static int OpenSourceBackground=2132017629;
  
  public final static int OrUseEmailStyle=2132017630;
  
  /**
   * The Weldefen group runs 2132017631 to 2132017646. It is declared after OrUseEmailStyle and
   * before PairingAidsLine, and it is numbered in sequence with both, not by where its name would
   * sort.
   */
  public final static int WeldefenBody=2132017631;
  
  public final static int WeldefenBodySemibold=2132017632;
  
  public final static int WeldefenButton=2132017633;
  
  public final static int WeldefenFlatButton=2132017634;
  
  public final static int WeldefenHyperLink=2132017635;
  
  public final static int WeldefenLargeTitle=2132017636;
  
  public final static int WeldefenSmallBody=2132017637;
  
  public final static int WeldefenSmallBodyBold=2132017638;
  
  public final static int WeldefenSmallBodySemibold=2132017639;
  
  public final static int WeldefenSmallButton=2132017640;
  
  public final static int WeldefenSubtitle=2132017641;
  
  public final static int WeldefenTitle=2132017642;
  
  public final static int WeldefenXLargeLabel=2132017643;
  
  public final static int WeldefenXSmallBody=2132017644;
  
  public final static int WeldefenXSmallBodyBold=2132017645;
  
  public final static int WeldefenXxLargeLabel=2132017646;
  
  /**
   * The Pairing group runs 2132017647 to 2132017667 in declaration order.
   */
  public final static int PairingAidsLine=2132017647;
  
  public final static int PairingBackground=2132017648;
  
  public final static int PairingBleImage=2132017649;
  
  public final static int PairingCheckedImage=2132017650;
  
  public final static int PairingConfirmationContinue=2132017651;
  
  public final static int PairingConfirmationImage=2132017652;
  
  public final static int PairingConnectToOtherButton=2132017653;
  
  public final static int PairingConnectionProgressView=2132017654;
  
  public final static int PairingHearingAidName=2132017655;
  
  public final static int PairingHiName=2132017656;
  
  public final static int PairingListItem=2132017657;
  
  public final static int PairingListItemName=2132017658;
  
  public final static int PairingListItemSecondaryText=2132017659;
  
  public final static int PairingListItemTick=2132017660;
  
  public final static int PairingPhoneImage=2132017661;
  
  public final static int PairingScanStatus=2132017662;
  
  public final static int PairingStatusBar=2132017663;
  
  public final static int PairingStatusText=2132017664;
  
  public final static int PairingSubtitle=2132017665;
  
  public final static int PairingSuccessFulTitle=2132017666;
  
  public final static int PairingTitle=2132017667;
  
  public final static int PdfViewPagerBackground=2132017668;
  
  /**
   * The Platform_ fields take 2132017669 to 2132017682, versioned V21 and V25 variants included,
   * with no out-of-order pairs.
   */
  public final static int Platform_AppCompat=2132017669;
  
  public final static int Platform_AppCompat_Light=2132017670;
  
  public final static int Platform_MaterialComponents=2132017671;
  
  public final static int Platform_MaterialComponents_Dialog=2132017672;
  
  public final static int Platform_MaterialComponents_Light=2132017673;
  
  public final static int Platform_MaterialComponents_Light_Dialog=2132017674;
  
  public final static int Platform_ThemeOverlay_AppCompat=2132017675;
  
  public final static int Platform_ThemeOverlay_AppCompat_Dark=2132017676;
  
  public final static int Platform_ThemeOverlay_AppCompat_Light=2132017677;
  
  public final static int Platform_V21_AppCompat=2132017678;
  
  public final static int Platform_V21_AppCompat_Light=2132017679;
  
  public final static int Platform_V25_AppCompat=2132017680;
  
  public final static int Platform_V25_AppCompat_Light=2132017681;
  
  public final static int Platform_Widget_AppCompat_Spinner=2132017682;
  
  public final static int PrimaryBackground=2132017683;
  
  /**
   * The ten Private_ fields run 2132017684 to 2132017693.
   */
  public final static int Private_DoubleListItem_Icon=2132017684;
  
  public final static int Private_ExpansionPanel_ActionIcon=2132017685;
  
  public final static int Private_ExpansionPanel_Icon=2132017686;
  
  public final static int Private_ExpansionPanel_Title=2132017687;
  
  public final static int Private_ListItem_ActionIcon=2132017688;
  
  public final static int Private_ListItem_Subtitle=2132017689;
  
  public final static int Private_ListItem_Title=2132017690;
  
  public final static int Private_SelectableListElement_ActionIcon=2132017691;
  
  public final static int Private_SelectableListElement_Title=2132017692;
  
  public final static int Private_SingleListItem_Icon=2132017693;
  
  /**
   * The Program fields run 2132017694 to 2132017703. ProgramWelneLorSwitchStyle, at 2132017702,
   * falls inside that run.
   */
  public final static int ProgramChangeViewBackground=2132017694;
  
  public final static int ProgramIconParentStyle=2132017695;
  
  public final static int ProgramIconShadowStyle=2132017696;
  
  public final static int ProgramNameStyle=2132017697;
  
  public final static int ProgramNameText=2132017698;
  
  public final static int ProgramNameTextDense=2132017699;
  
  public final static int ProgramPickerIconStyle=2132017700;
  
  public final static int ProgramPickerProgress=2132017701;
  
  public final static int ProgramWelneLorSwitchStyle=2132017702;
  
  public final static int ProgramTitle=2132017703;
  
  /**
   * The four Progress size fields take 2132017704 to 2132017707, largest size first.
   */
  public final static int ProgressLarge=2132017704;
  
  public final static int ProgressMedium=2132017705;
  
  public final static int ProgressSmall=2132017706;
  
  public final static int ProgressXSmall=2132017707;
  
  public final static int QuestionnaireActivityTheme=2132017708;
  
  /**
   * Skips 2132017709: QuestionnaireActivityTheme holds 2132017708 and ReadyToGoBackground
   * 2132017710.
   */
  public final static int ReadyToGoBackground=2132017710;
  
  public final static int ReadyToGoStatusBar=2132017711;
  
  public final static int RemoteControlBackground=2132017712;
  
  public final static int RemoteControlFragmentBackground=2132017713;
  
  public final static int RemoteControlStatusBar=2132017714;
  
  public final static int RemoveSDAnimation=2132017715;
  
  public final static int ResetPasswordActivityTheme=2132017716;
  
  public final static int ResetPasswordBackground=2132017717;
  
  public final static int ResetPasswordDescription=2132017718;
  
  public final static int ResetPasswordTitle=2132017719;
  
  /**
   * The RtlOverlay fields run 2132017720 to 2132017734, and the two RtlUnderlay fields follow at
   * 2132017735 and 2132017736.
   */
  public final static int RtlOverlay_DialogWindowTitle_AppCompat=2132017720;
  
  public final static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=2132017721;
  
  public final static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=2132017722;
  
  public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem=2132017723;
  
  public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=2132017724;
  
  public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=2132017725;
  
  public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=2132017726;
  
  public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=2132017727;
  
  public final static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=2132017728;
  
  public final static int RtlOverlay_Widget_AppCompat_Search_DropDown=2132017729;
  
  public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=2132017730;
  
  public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=2132017731;
  
  public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=2132017732;
  
  public final static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=2132017733;
  
  public final static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=2132017734;
  
  public final static int RtlUnderlay_Widget_AppCompat_ActionButton=2132017735;
  
  public final static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=2132017736;
  
  public final static int SecondaryBackground=2132017737;
  
  /**
   * SettingsBackground is declared before SettingsBackImageButton but holds the larger number:
   * 2132017739 against 2132017738.
   */
  public final static int SettingsBackground=2132017739;
  
  public final static int SettingsBackImageButton=2132017738;
  
  public final static int ShowAdvancedLorranorOptionsStyle=2132017740;
  
  public final static int ShowProgramEqualizerStyle=2132017741;
  
  public final static int SideFindMyHearingAidStatusViewStyle=2132017742;
  
  public final static int SideFindMyHearingAidStatusViewStyle_Left=2132017743;
  
  public final static int SideFindMyHearingAidStatusViewStyle_Right=2132017744;
  
  /**
   * The SmallBody group runs 2132017745 to 2132017749. The Weldefen-prefixed SmallBody fields are
   * separate constants.
   */
  public final static int SmallBody=2132017745;
  
  public final static int SmallBody_Middle=2132017746;
  
  public final static int SmallBodyBold=2132017747;
  
  public final static int SmallBodySemibold=2132017748;
  
  public final static int SmallButton=2132017749;
  
  public final static int SplashActivityTheme=2132017750;
  
  public final static int SplashBackground=2132017751;
  
  public final static int SplashLogo=2132017752;
  
  public final static int StatusBar=2132017753;
  
  public final static int StatusBar_Light=2132017754;
  
  /**
   * The Stratus group runs 2132017755 to 2132017767. Each field is separate from the unprefixed
   * field of the same suffix, for example Stratus_ProgramNameStyle at 2132017766 versus
   * ProgramNameStyle at 2132017697.
   */
  public final static int Stratus=2132017755;
  
  public final static int Stratus_AboutAppName=2132017756;
  
  public final static int Stratus_Component=2132017757;
  
  public final static int Stratus_Component_Button_Primary=2132017758;
  
  public final static int Stratus_Component_Button_Secondary=2132017759;
  
  public final static int Stratus_Component_DashboardItemIcon=2132017760;
  
  public final static int Stratus_Component_DashboardItemText=2132017761;
  
  public final static int Stratus_Component_QuietButton=2132017762;
  
  public final static int Stratus_Component_QuietButton_FullWidth=2132017763;
  
  public final static int Stratus_ForceUpdateLogo=2132017764;
  
  public final static int Stratus_PrimaryNavigationBar_Title=2132017765;
  
  public final static int Stratus_ProgramNameStyle=2132017766;
  
  public final static int Stratus_SecondaryNavigationBar_Title=2132017767;
  
  public final static int StreamingEqualizerInstructionButtonStyle=2132017768;
  
  public final static int StreamingEqualizerOverlay=2132017769;
  
  public final static int StreamingEqualizerResetButtonStyle=2132017770;
  
  public final static int StreamingInfoText=2132017771;
  
  public final static int Subtitle=2132017772;
  
  public final static int Subtitle_Bold=2132017773;
  
  /**
   * The TextAppearance_AppCompat run covers 48 fields over 48 consecutive numbers, from 2132017774
   * here to TextAppearance_AppCompat_Widget_TextView_SpinnerItem at 2132017821.
   */
  public final static int TextAppearance_AppCompat=2132017774;
  
  public final static int TextAppearance_AppCompat_Body1=2132017775;
  
  public final static int TextAppearance_AppCompat_Body2=2132017776;
  
  public final static int TextAppearance_AppCompat_Button=2132017777;
  
  public final static int TextAppearance_AppCompat_Caption=2132017778;
  
  public final static int TextAppearance_AppCompat_Display1=2132017779;
  
  public final static int TextAppearance_AppCompat_Display2=2132017780;
  
  public final static int TextAppearance_AppCompat_Display3=2132017781;
  
  public final static int TextAppearance_AppCompat_Display4=2132017782;
  
  public final static int TextAppearance_AppCompat_Headline=2132017783;
  
  public final static int TextAppearance_AppCompat_Inverse=2132017784;
  
  public final static int TextAppearance_AppCompat_Large=2132017785;
  
  public final static int TextAppearance_AppCompat_Large_Inverse=2132017786;
  
  public final static int TextAppearance_AppCompat_Light_SearchResult_Subtitle=2132017787;
  
  public final static int TextAppearance_AppCompat_Light_SearchResult_Title=2132017788;
  
  public final static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2132017789;
  
  public final static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2132017790;
  
  public final static int TextAppearance_AppCompat_Medium=2132017791;
  
  public final static int TextAppearance_AppCompat_Medium_Inverse=2132017792;
  
  public final static int TextAppearance_AppCompat_Menu=2132017793;
  
  public final static int TextAppearance_AppCompat_SearchResult_Subtitle=2132017794;
  
  public final static int TextAppearance_AppCompat_SearchResult_Title=2132017795;
  
  public final static int TextAppearance_AppCompat_Small=2132017796;
  
  public final static int TextAppearance_AppCompat_Small_Inverse=2132017797;
  
  public final static int TextAppearance_AppCompat_Subhead=2132017798;
  
  public final static int TextAppearance_AppCompat_Subhead_Inverse=2132017799;
  
  public final static int TextAppearance_AppCompat_Title=2132017800;
  
  public final static int TextAppearance_AppCompat_Title_Inverse=2132017801;
  
  public final static int TextAppearance_AppCompat_Tooltip=2132017802;
  
  public final static int TextAppearance_AppCompat_Widget_ActionBar_Menu=2132017803;
  
  public final static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2132017804;
  
  public final static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2132017805;
  
  public final static int TextAppearance_AppCompat_Widget_ActionBar_Title=2132017806;
  
  public final static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2132017807;
  
  public final static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2132017808;
  
  public final static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=2132017809;
  
  public final static int TextAppearance_AppCompat_Widget_ActionMode_Title=2132017810;
  
  public final static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=2132017811;
  
  public final static int TextAppearance_AppCompat_Widget_Button=2132017812;
  
  public final static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=2132017813;
  
  public final static int TextAppearance_AppCompat_Widget_Button_Colored=2132017814;
  
  public final static int TextAppearance_AppCompat_Widget_Button_Inverse=2132017815;
  
  public final static int TextAppearance_AppCompat_Widget_DropDownItem=2132017816;
  
  public final static int TextAppearance_AppCompat_Widget_PopupMenu_Header=2132017817;
  
  public final static int TextAppearance_AppCompat_Widget_PopupMenu_Large=2132017818;
  
  public final static int TextAppearance_AppCompat_Widget_PopupMenu_Small=2132017819;
  
  public final static int TextAppearance_AppCompat_Widget_Switch=2132017820;
  
  public final static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=2132017821;
  
  /**
   * The Compat_Notification fields are not one apart. Info holds 2132017823 and the next field
   * 2132017825, and the numbers keep skipping through the CollapsingToolbar field.
   */
  public final static int TextAppearance_Compat_Notification=2132017822;
  
  public final static int TextAppearance_Compat_Notification_Info=2132017823;
  
  /**
   * Skips 2132017824: Notification_Info holds 2132017823 and this field 2132017825.
   */
  public final static int TextAppearance_Compat_Notification_Line2=2132017825;
  
  /**
   * Skips two numbers, 2132017826 and 2132017827: the previous field holds 2132017825 and this one
   * 2132017828.
   */
  public final static int TextAppearance_Compat_Notification_Time=2132017828;
  
  /**
   * Skips 2132017829, and the next field skips 2132017831 in turn. After
   * TextAppearance_Design_CollapsingToolbar_Expanded at 2132017832, the numbering returns to one
   * apart.
   */
  public final static int TextAppearance_Compat_Notification_Title=2132017830;
  
  public final static int TextAppearance_Design_CollapsingToolbar_Expanded=2132017832;
  
  public final static int TextAppearance_Design_Counter=2132017833;
  
  public final static int TextAppearance_Design_Counter_Overflow=2132017834;
  
  public final static int TextAppearance_Design_Error=2132017835;
  
  public final static int TextAppearance_Design_HelperText=2132017836;
  
  public final static int TextAppearance_Design_Hint=2132017837;
  
  public final static int TextAppearance_Design_Snackbar_Message=2132017838;
  
  public final static int TextAppearance_Design_Tab=2132017839;
  
  /**
   * The MaterialComponents text appearances run 2132017840 to 2132017854, Body through Tab, in
   * declaration order.
   */
  public final static int TextAppearance_MaterialComponents_Body1=2132017840;
  
  public final static int TextAppearance_MaterialComponents_Body2=2132017841;
  
  public final static int TextAppearance_MaterialComponents_Button=2132017842;
  
  public final static int TextAppearance_MaterialComponents_Caption=2132017843;
  
  public final static int TextAppearance_MaterialComponents_Chip=2132017844;
  
  public final static int TextAppearance_MaterialComponents_Headline1=2132017845;
  
  public final static int TextAppearance_MaterialComponents_Headline2=2132017846;
  
  public final static int TextAppearance_MaterialComponents_Headline3=2132017847;
  
  public final static int TextAppearance_MaterialComponents_Headline4=2132017848;
  
  public final static int TextAppearance_MaterialComponents_Headline5=2132017849;
  
  public final static int TextAppearance_MaterialComponents_Headline6=2132017850;
  
  public final static int TextAppearance_MaterialComponents_Overline=2132017851;
  
  public final static int TextAppearance_MaterialComponents_Subtitle1=2132017852;
  
  public final static int TextAppearance_MaterialComponents_Subtitle2=2132017853;
  
  public final static int TextAppearance_MaterialComponents_Tab=2132017854;
  
  public final static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2132017855;
  
  public final static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2132017856;
  
  public final static int TextAppearance_Widget_AppCompat_Toolbar_Title=2132017857;
  
  /**
   * Theme_AppCompat starts the Theme_ group at 2132017858, directly after the last
   * TextAppearance_Widget value, 2132017857.
   */
  public final static int Theme_AppCompat=2132017858;
  
  public final static int Theme_AppCompat_CompactMenu=2132017859;
  
  public final static int Theme_AppCompat_DayNight=2132017860;
  
  public final static int Theme_AppCompat_DayNight_DarkActionBar=2132017861;
  
  public final static int Theme_AppCompat_DayNight_Dialog=2132017862;
  
  /**
   * The same shape as the Base_ DialogWhenLarge fields: this field holds 2132017865, while
   * Dialog_Alert and Dialog_MinWidth, declared after it, hold 2132017863 and 2132017864.
   */
  public final static int Theme_AppCompat_DayNight_DialogWhenLarge=2132017865;
  
  public final static int Theme_AppCompat_DayNight_Dialog_Alert=2132017863;
  
  public final static int Theme_AppCompat_DayNight_Dialog_MinWidth=2132017864;
  
  public final static int Theme_AppCompat_DayNight_NoActionBar=2132017866;
  
  public final static int Theme_AppCompat_Dialog=2132017867;
  
  /**
   * This field takes 2132017870, while Dialog_Alert and Dialog_MinWidth below hold 2132017868 and
   * 2132017869.
   */
  public final static int Theme_AppCompat_DialogWhenLarge=2132017870;
  
  public final static int Theme_AppCompat_Dialog_Alert=2132017868;
  
  public final static int Theme_AppCompat_Dialog_MinWidth=2132017869;
  
  public final static int Theme_AppCompat_Empty=2132017871;
  
  public final static int Theme_AppCompat_Light=2132017872;
  
  public final static int Theme_AppCompat_Light_DarkActionBar=2132017873;
  
  public final static int Theme_AppCompat_Light_Dialog=2132017874;
  
  /**
   * Holds 2132017877, declared ahead of Light_Dialog_Alert (2132017875) and Light_Dialog_MinWidth
   * (2132017876).
   */
  public final static int Theme_AppCompat_Light_DialogWhenLarge=2132017877;
  
  public final static int Theme_AppCompat_Light_Dialog_Alert=2132017875;
  
  public final static int Theme_AppCompat_Light_Dialog_MinWidth=2132017876;
  
  public final static int Theme_AppCompat_Light_NoActionBar=2132017878;
  
  public final static int Theme_AppCompat_NoActionBar=2132017879;
  
  public final static int Theme_Design=2132017880;
  
  public final static int Theme_Design_BottomSheetDialog=2132017881;
  
  public final static int Theme_Design_Light=2132017882;
  
  public final static int Theme_Design_Light_BottomSheetDialog=2132017883;
  
  public final static int Theme_Design_Light_NoActionBar=2132017884;
  
  public final static int Theme_Design_NoActionBar=2132017885;
  
  public final static int Theme_MaterialComponents=2132017886;
  
  public final static int Theme_MaterialComponents_BottomSheetDialog=2132017887;
  
  public final static int Theme_MaterialComponents_Bridge=2132017888;
  
  public final static int Theme_MaterialComponents_CompactMenu=2132017889;
  
  public final static int Theme_MaterialComponents_Dialog=2132017890;
  
  /**
   * Holds 2132017893, declared ahead of Dialog_Alert (2132017891) and Dialog_MinWidth
   * (2132017892).
   */
  public final static int Theme_MaterialComponents_DialogWhenLarge=2132017893;
  
  public final static int Theme_MaterialComponents_Dialog_Alert=2132017891;
  
  public final static int Theme_MaterialComponents_Dialog_MinWidth=2132017892;
  
  public final static int Theme_MaterialComponents_Light=2132017894;
  
  public final static int Theme_MaterialComponents_Light_BottomSheetDialog=2132017895;
  
  public final static int Theme_MaterialComponents_Light_Bridge=2132017896;
  
  public final static int Theme_MaterialComponents_Light_DarkActionBar=2132017897;
  
  public final static int Theme_MaterialComponents_Light_DarkActionBar_Bridge=2132017898;
  
  public final static int Theme_MaterialComponents_Light_Dialog=2132017899;
  
  /**
   * Holds 2132017902, declared ahead of Light_Dialog_Alert (2132017900) and Light_Dialog_MinWidth
   * (2132017901).
   */
  public final static int Theme_MaterialComponents_Light_DialogWhenLarge=2132017902;
  
  public final static int Theme_MaterialComponents_Light_Dialog_Alert=2132017900;
  
  public final static int Theme_MaterialComponents_Light_Dialog_MinWidth=2132017901;
  
  public final static int Theme_MaterialComponents_Light_NoActionBar=2132017903;
  
  public final static int Theme_MaterialComponents_Light_NoActionBar_Bridge=2132017904;
  
  public final static int Theme_MaterialComponents_NoActionBar=2132017905;
  
  public final static int Theme_MaterialComponents_NoActionBar_Bridge=2132017906;
  
  /**
   * Unlike the Base_ group, the ThemeOverlay fields here come after the Theme_ fields in numbers
   * too. They run 2132017907 to 2132017927, directly after
   * Theme_MaterialComponents_NoActionBar_Bridge's 2132017906.
   */
  public final static int ThemeOverlay_AppCompat=2132017907;
  
  public final static int ThemeOverlay_AppCompat_ActionBar=2132017908;
  
  public final static int ThemeOverlay_AppCompat_Dark=2132017909;
  
  public final static int ThemeOverlay_AppCompat_Dark_ActionBar=2132017910;
  
  public final static int ThemeOverlay_AppCompat_DayNight=2132017911;
  
  public final static int ThemeOverlay_AppCompat_DayNight_ActionBar=2132017912;
  
  public final static int ThemeOverlay_AppCompat_Dialog=2132017913;
  
  public final static int ThemeOverlay_AppCompat_Dialog_Alert=2132017914;
  
  public final static int ThemeOverlay_AppCompat_Light=2132017915;
  
  public final static int ThemeOverlay_MaterialComponents=2132017916;
  
  public final static int ThemeOverlay_MaterialComponents_ActionBar=2132017917;
  
  public final static int ThemeOverlay_MaterialComponents_Dark=2132017918;
  
  public final static int ThemeOverlay_MaterialComponents_Dark_ActionBar=2132017919;
  
  public final static int ThemeOverlay_MaterialComponents_Dialog=2132017920;
  
  public final static int ThemeOverlay_MaterialComponents_Dialog_Alert=2132017921;
  
  public final static int ThemeOverlay_MaterialComponents_Light=2132017922;
  
  public final static int ThemeOverlay_MaterialComponents_TextInputEditText=2132017923;
  
  public final static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=2132017924;
  
  public final static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=2132017925;
  
  public final static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=2132017926;
  
  public final static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=2132017927;
  
  /**
   * The Lorranor group runs 2132017928 to 2132017941 and sits between ThemeOverlay and Title in
   * both source order and numbers.
   */
  public final static int LorranorAdvancedOptionBackground=2132017928;
  
  public final static int LorranorAdvancedOptionModuleEqualizerTextStyle=2132017929;
  
  public final static int LorranorAdvancedOptionsCloseButton=2132017930;
  
  public final static int LorranorAdvancedOptionsCloseText=2132017931;
  
  public final static int LorranorFavouritesRestoreDefaultFlatButton=2132017932;
  
  public final static int LorranorOverviewCell=2132017933;
  
  public final static int LorranorOverviewFrequencyCell=2132017934;
  
  public final static int LorranorOverviewFrequencyContainer=2132017935;
  
  public final static int LorranorOverviewFrequencyHeader=2132017936;
  
  public final static int LorranorOverviewHeader=2132017937;
  
  public final static int LorranorOverviewIntroStyle=2132017938;
  
  public final static int LorranorOverviewModulationContainer=2132017939;
  
  public final static int LorranorOverviewProgramNameContainerStyle=2132017940;
  
  public final static int LorranorOverviewTitle=2132017941;
  
  public final static int Title=2132017942;
  
  public final static int Title_Bold=2132017943;
  
  public final static int ToolbarTitle=2132017944;
  
  public final static int TopRightBackground=2132017945;
  
  public final static int TroubleshootingBackground=2132017946;
  
  public final static int TryWithoutConnectionButton=2132017947;
  
  public final static int VerifyEmailBackground=2132017948;
  
  public final static int VerifyEmailDescription=2132017949;
  
  public final static int VerifyEmailTitle=2132017950;
  
  public final static int VolumeControlCombineActionButton=2132017951;
  
  public final static int VolumeDisplayViewStyle=2132017952;
  
  public final static int VolumeDisplayViewStyle_Left=2132017953;
  
  public final static int VolumeDisplayViewStyle_Right=2132017954;
  
  public final static int VolumeSlider=2132017955;
  
  /**
   * The Widget_AppCompat fields start at 2132017956 and are unrelated by value to the
   * Base_Widget_AppCompat field of the same suffix: ActionBar is 2132017956 here and 2132017305
   * there.
   */
  public final static int Widget_AppCompat_ActionBar=2132017956;
  
  public final static int Widget_AppCompat_ActionBar_Solid=2132017957;
  
  public final static int Widget_AppCompat_ActionBar_TabBar=2132017958;
  
  public final static int Widget_AppCompat_ActionBar_TabText=2132017959;
  
  public final static int Widget_AppCompat_ActionBar_TabView=2132017960;
  
  public final static int Widget_AppCompat_ActionButton=2132017961;
  
  public final static int Widget_AppCompat_ActionButton_CloseMode=2132017962;
  
  public final static int Widget_AppCompat_ActionButton_Overflow=2132017963;
  
  public final static int Widget_AppCompat_ActionMode=2132017964;
  
  public final static int Widget_AppCompat_ActivityChooserView=2132017965;
  
  public final static int Widget_AppCompat_AutoCompleteTextView=2132017966;
  
  public final static int Widget_AppCompat_Button=2132017967;
  
  /**
   * As in the Base_ group, ButtonBar (2132017973) and ButtonBar_AlertDialog (2132017974) are
   * declared before the Button_ variants, which hold 2132017968 to 2132017972.
   */
  public final static int Widget_AppCompat_ButtonBar=2132017973;
  
  public final static int Widget_AppCompat_ButtonBar_AlertDialog=2132017974;
  
  public final static int Widget_AppCompat_Button_Borderless=2132017968;
  
  public final static int Widget_AppCompat_Button_Borderless_Colored=2132017969;
  
  public final static int Widget_AppCompat_Button_ButtonBar_AlertDialog=2132017970;
  
  public final static int Widget_AppCompat_Button_Colored=2132017971;
  
  public final static int Widget_AppCompat_Button_Small=2132017972;
  
  /**
   * Numbering resumes one above ButtonBar_AlertDialog: 2132017975 follows 2132017974.
   */
  public final static int Widget_AppCompat_CompoundButton_CheckBox=2132017975;
  
  public final static int Widget_AppCompat_CompoundButton_RadioButton=2132017976;
  
  public final static int Widget_AppCompat_CompoundButton_Switch=2132017977;
  
  public final static int Widget_AppCompat_DrawerArrowToggle=2132017978;
  
  public final static int Widget_AppCompat_DropDownItem_Spinner=2132017979;
  
  public final static int Widget_AppCompat_EditText=2132017980;
  
  public final static int Widget_AppCompat_ImageButton=2132017981;
  
  public final static int Widget_AppCompat_Light_ActionBar=2132017982;
  
  public final static int Widget_AppCompat_Light_ActionBar_Solid=2132017983;
  
  public final static int Widget_AppCompat_Light_ActionBar_Solid_Inverse=2132017984;
  
  public final static int Widget_AppCompat_Light_ActionBar_TabBar=2132017985;
  
  public final static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=2132017986;
  
  public final static int Widget_AppCompat_Light_ActionBar_TabText=2132017987;
  
  public final static int Widget_AppCompat_Light_ActionBar_TabText_Inverse=2132017988;
  
  public final static int Widget_AppCompat_Light_ActionBar_TabView=2132017989;
  
  public final static int Widget_AppCompat_Light_ActionBar_TabView_Inverse=2132017990;
  
  public final static int Widget_AppCompat_Light_ActionButton=2132017991;
  
  public final static int Widget_AppCompat_Light_ActionButton_CloseMode=2132017992;
  
  public final static int Widget_AppCompat_Light_ActionButton_Overflow=2132017993;
  
  public final static int Widget_AppCompat_Light_ActionMode_Inverse=2132017994;
  
  public final static int Widget_AppCompat_Light_ActivityChooserView=2132017995;
  
  public final static int Widget_AppCompat_Light_AutoCompleteTextView=2132017996;
  
  public final static int Widget_AppCompat_Light_DropDownItem_Spinner=2132017997;
  
  public final static int Widget_AppCompat_Light_ListPopupWindow=2132017998;
  
  public final static int Widget_AppCompat_Light_ListView_DropDown=2132017999;
  
  public final static int Widget_AppCompat_Light_PopupMenu=2132018000;
  
  public final static int Widget_AppCompat_Light_PopupMenu_Overflow=2132018001;
  
  public final static int Widget_AppCompat_Light_SearchView=2132018002;
  
  public final static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=2132018003;
  
  public final static int Widget_AppCompat_ListMenuView=2132018004;
  
  public final static int Widget_AppCompat_ListPopupWindow=2132018005;
  
  public final static int Widget_AppCompat_ListView=2132018006;
  
  public final static int Widget_AppCompat_ListView_DropDown=2132018007;
  
  public final static int Widget_AppCompat_ListView_Menu=2132018008;
  
  public final static int Widget_AppCompat_PopupMenu=2132018009;
  
  public final static int Widget_AppCompat_PopupMenu_Overflow=2132018010;
  
  public final static int Widget_AppCompat_PopupWindow=2132018011;
  
  public final static int Widget_AppCompat_ProgressBar=2132018012;
  
  public final static int Widget_AppCompat_ProgressBar_Horizontal=2132018013;
  
  public final static int Widget_AppCompat_RatingBar=2132018014;
  
  public final static int Widget_AppCompat_RatingBar_Indicator=2132018015;
  
  public final static int Widget_AppCompat_RatingBar_Small=2132018016;
  
  public final static int Widget_AppCompat_SearchView=2132018017;
  
  public final static int Widget_AppCompat_SearchView_ActionBar=2132018018;
  
  public final static int Widget_AppCompat_SeekBar=2132018019;
  
  public final static int Widget_AppCompat_SeekBar_Discrete=2132018020;
  
  public final static int Widget_AppCompat_Spinner=2132018021;
  
  public final static int Widget_AppCompat_Spinner_DropDown=2132018022;
  
  public final static int Widget_AppCompat_Spinner_DropDown_ActionBar=2132018023;
  
  public final static int Widget_AppCompat_Spinner_Underlined=2132018024;
  
  public final static int Widget_AppCompat_TextView=2132018025;
  
  public final static int Widget_AppCompat_TextView_SpinnerItem=2132018026;
  
  public final static int Widget_AppCompat_Toolbar=2132018027;
  
  public final static int Widget_AppCompat_Toolbar_Button_Navigation=2132018028;
  
  /**
   * The two Widget_Compat notification fields hold 2132018029 and 2132018030, the first values in
   * the table beginning 2132018.
   */
  public final static int Widget_Compat_NotificationActionContainer=2132018029;
  
  public final static int Widget_Compat_NotificationActionText=2132018030;
  
  /**
   * The Widget_Design fields run 2132018031 to 2132018040.
   */
  public final static int Widget_Design_AppBarLayout=2132018031;
  
  public final static int Widget_Design_BottomNavigationView=2132018032;
  
  public final static int Widget_Design_BottomSheet_Modal=2132018033;
  
  public final static int Widget_Design_CollapsingToolbar=2132018034;
  
  public final static int Widget_Design_FloatingActionButton=2132018035;
  
  public final static int Widget_Design_NavigationView=2132018036;
  
  public final static int Widget_Design_ScrimInsetsFrameLayout=2132018037;
  
  public final static int Widget_Design_Snackbar=2132018038;
  
  public final static int Widget_Design_TabLayout=2132018039;
  
  public final static int Widget_Design_TextInputLayout=2132018040;
  
  /**
   * The Widget_MaterialComponents fields run 2132018041 to 2132018076 in declaration order.
   */
  public final static int Widget_MaterialComponents_BottomAppBar=2132018041;
  
  public final static int Widget_MaterialComponents_BottomAppBar_Colored=2132018042;
  
  public final static int Widget_MaterialComponents_BottomNavigationView=2132018043;
  
  public final static int Widget_MaterialComponents_BottomNavigationView_Colored=2132018044;
  
  public final static int Widget_MaterialComponents_BottomSheet_Modal=2132018045;
  
  public final static int Widget_MaterialComponents_Button=2132018046;
  
  public final static int Widget_MaterialComponents_Button_Icon=2132018047;
  
  public final static int Widget_MaterialComponents_Button_OutlinedButton=2132018048;
  
  public final static int Widget_MaterialComponents_Button_OutlinedButton_Icon=2132018049;
  
  public final static int Widget_MaterialComponents_Button_TextButton=2132018050;
  
  public final static int Widget_MaterialComponents_Button_TextButton_Dialog=2132018051;
  
  public final static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=2132018052;
  
  public final static int Widget_MaterialComponents_Button_TextButton_Icon=2132018053;
  
  public final static int Widget_MaterialComponents_Button_UnelevatedButton=2132018054;
  
  public final static int Widget_MaterialComponents_Button_UnelevatedButton_Icon=2132018055;
  
  public final static int Widget_MaterialComponents_CardView=2132018056;
  
  public final static int Widget_MaterialComponents_Chip_Action=2132018057;
  
  public final static int Widget_MaterialComponents_Chip_Choice=2132018058;
  
  public final static int Widget_MaterialComponents_Chip_Entry=2132018059;
  
  public final static int Widget_MaterialComponents_Chip_Filter=2132018060;
  
  public final static int Widget_MaterialComponents_ChipGroup=2132018061;
  
  public final static int Widget_MaterialComponents_FloatingActionButton=2132018062;
  
  public final static int Widget_MaterialComponents_NavigationView=2132018063;
  
  public final static int Widget_MaterialComponents_Snackbar=2132018064;
  
  public final static int Widget_MaterialComponents_Snackbar_FullWidth=2132018065;
  
  public final static int Widget_MaterialComponents_TabLayout=2132018066;
  
  public final static int Widget_MaterialComponents_TabLayout_Colored=2132018067;
  
  public final static int Widget_MaterialComponents_TextInputEditText_FilledBox=2132018068;
  
  public final static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=2132018069;
  
  public final static int Widget_MaterialComponents_TextInputEditText_OutlinedBox=2132018070;
  
  public final static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=2132018071;
  
  public final static int Widget_MaterialComponents_TextInputLayout_FilledBox=2132018072;
  
  public final static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=2132018073;
  
  public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox=2132018074;
  
  public final static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=2132018075;
  
  public final static int Widget_MaterialComponents_Toolbar=2132018076;
  
  public final static int Widget_Support_CoordinatorLayout=2132018077;
  
  /**
   * The XLargeLabel, XSmallBody, XSmallBodyBold and XXLargeLabel fields take 2132018078 to
   * 2132018081. WeldefenXLargeLabel and WeldefenXxLargeLabel are separate constants with different
   * capitalization.
   */
  public final static int XLargeLabel=2132018078;
  
  public final static int XSmallBody=2132018079;
  
  public final static int XSmallBodyBold=2132018080;
  
  public final static int XXLargeLabel=2132018081;
  
  /**
   * The YourAccount group takes 2132018082 to 2132018084.
   */
  public final static int YourAccountContainerStyle=2132018082;
  
  public final static int YourAccountContent=2132018083;
  
  public final static int YourAccountTitle=2132018084;
  
  /**
   * The three lowercase-initial names come last in the source and continue the numbering at
   * 2132018085 to 2132018087.
   */
  public final static int deletedStateButton=2132018085;
  
  public final static int removeSdResultContentText=2132018086;
  
  /**
   * The largest value in the table. Its headroom below Integer.MAX_VALUE (2147483647) is
   * 2147483647 - 2132018087 = 15465560, so int arithmetic that adds more than that to this field
   * wraps to a negative number.
   */
  public final static int removeSdResultTitleText=2132018087;
}
