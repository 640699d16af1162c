/*
 * Defines one App Inventor screen as a Form driven by Kawa. The static initializer interns the
 * symbols and constants, and the constructor builds a FINAL$frame plus one ModuleMethod per
 * callable routine. $define first calls run, which, when the runtime reports a REPL, sets
 * properties and adds components at once; otherwise it queues form properties, event
 * registrations, handler bindings and components in instance lists. $define then drains those
 * lists in a fixed order: register events, force deferred thunks, create components, create global
 * variables, run component initializers, then pass each component to callInitialize. Later events
 * arrive through dispatchEvent and dispatchGenericEvent, which look up Scheme handlers in the form
 * environment by symbol and report failures through processException.
 */
package com.cynetro.msdappdeveloper.RDS_NAG7;

import android.os.Bundle;

import com.google.appinventor.components.common.AdmobAdSize;
import com.google.appinventor.components.runtime.AdmobBannerAd;
import com.google.appinventor.components.runtime.AdmobInterstitial;
import com.google.appinventor.components.runtime.AdmobMobileAds;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

import yt.DeepHost.PhotoView.PhotoView;

public class FINAL extends Form implements Runnable {
  /**
   * Holds the screen only once setup has run: run sets it to null and $define assigns this after
   * run returns.
   */
  public static FINAL FINAL;

  /**
   * Procedures for the static zero-argument helpers. The constructor reassigns them for every new
   * instance, so they dispatch through the frame of the most recently constructed form.
   */
  static ModuleMethod nullValueProc = null;
  static ModuleMethod setFormPropertiesProc = null;
  static ModuleMethod setVerticalResultReplPropertiesProc = null;
  static ModuleMethod setVerticalResultPropertiesProc = null;
  static ModuleMethod setAdmobBannerReplPropertiesProc = null;
  static ModuleMethod setAdmobBannerPropertiesProc = null;
  static ModuleMethod setPhotoViewReplPropertiesProc = null;
  static ModuleMethod setPhotoViewPropertiesProc = null;

  static final SimpleSymbol FORM_NAME;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol ACCENT_COLOR;
  /**
   * Numeric property values are kept as Kawa IntNums, and each is passed to
   * setAndCoerceProperty$Ex together with a type symbol such as NUMBER_TYPE.
   */
  static final IntNum ACCENT_COLOR_VALUE;
  static final SimpleSymbol NUMBER_TYPE;
  static final SimpleSymbol ACTION_BAR;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol TEXT_TYPE;
  static final SimpleSymbol BACKGROUND_IMAGE;
  static final SimpleSymbol CLOSE_SCREEN_ANIMATION;
  static final SimpleSymbol ICON;
  static final SimpleSymbol MIN_SDK_VERSION;
  static final SimpleSymbol PRIMARY_COLOR;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final SimpleSymbol PRIMARY_COLOR_DARK;
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol SHOW_ABOUT_IN_MENU;
  static final SimpleSymbol SHOW_LISTS_AS_JSON;
  static final SimpleSymbol SHOW_OPTIONS_MENU;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol SPLASH_ENABLED;
  static final SimpleSymbol STATUS_BAR_COLOR;
  static final IntNum STATUS_BAR_COLOR_VALUE;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol ADMOB_INTERSTITIAL1;
  static final SimpleSymbol SHOW_AD;
  static final SimpleSymbol FINAL_BACK_PRESSED;
  static final SimpleSymbol BACK_PRESSED;
  static final SimpleSymbol PHOTO_VIEW1;
  static final SimpleSymbol SINGLE_PHOTO_VIEW;
  static final SimpleSymbol VERTICAL_RESULT;
  /**
   * Argument type lists passed beside component method calls, one symbol per argument: (component
   * text) for Single_PhotoView, (text) for LoadAd and (text any) for LoadBannerAd, matching the
   * argument lists built in FINAL$Initialize.
   */
  static final PairWithPosition SINGLE_PHOTO_VIEW_ARGS;
  static final SimpleSymbol LOAD_AD;
  static final PairWithPosition LOAD_AD_ARGS;
  static final SimpleSymbol ADMOB_BANNER1;
  static final SimpleSymbol LOAD_BANNER_AD;
  static final PairWithPosition LOAD_BANNER_AD_ARGS;
  static final SimpleSymbol FINAL_INITIALIZE;
  static final SimpleSymbol INITIALIZE;
  static final FString VERTICAL_ARRANGEMENT_REPL_CLASS;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final IntNum COLOR_NONE;
  static final SimpleSymbol HEIGHT;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT_MARGIN;
  static final SimpleSymbol HEIGHT_PADDING;
  static final SimpleSymbol WIDTH;
  static final FString VERTICAL_ARRANGEMENT_CLASS;
  static final FString ADMOB_BANNER_AD_REPL_CLASS;
  static final SimpleSymbol VISIBLE;
  static final FString ADMOB_BANNER_AD_CLASS;
  static final SimpleSymbol ADMOB_BANNER1_ADLOADED_EVENT;
  static final SimpleSymbol ADMOB_BANNER1_AD_LOADED;
  static final FString PHOTO_VIEW_REPL_CLASS;
  static final SimpleSymbol BACKGROUND;
  static final FString PHOTO_VIEW_CLASS;
  static final FString MOBILE_ADS_REPL_CLASS;
  static final SimpleSymbol MOBILE_ADS1;
  static final FString MOBILE_ADS_CLASS;
  static final FString ADMOB_INTERSTITIAL_REPL_CLASS;
  static final FString ADMOB_INTERSTITIAL_CLASS;
  static final SimpleSymbol GET_SIMPLE_NAME;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol LOOKUP_HANDLER;

  /**
   * Set to Boolean.FALSE at the start of run.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields start null; $define fills them by reflection with SlotSet, using the
   * component's symbol as the field name, so each field name must equal its component symbol, for
   * example Admob_Banner1.
   */
  public AdmobBannerAd Admob_Banner1;
  public AdmobInterstitial Admob_Interstitial1;
  public AdmobMobileAds Mobile_Ads1;
  public PhotoView PhotoView1;
  public VerticalArrangement Vertical_RESULT;
  /**
   * Entries are four-element lists (container type name initializer); addToComponents conses each
   * one onto the head, so the newest entry comes first.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of (component name . event name), newest first; $define walks them without reversing.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Thunks such as the Promise around setFormProperties, newest first; $define reverses them
   * before forcing each one.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, its components and its event handlers; run creates it under
   * the form's name.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Created by run under the name FINAL-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Entries are (name getter) lists; $define applies each getter and stores the result under the
   * name.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each ModuleMethod wraps the frame plus a selector number, and that number must match a case in
   * FINAL$frame for calls to reach the right code.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod FINAL$BackPressed;
  public final ModuleMethod FINAL$Initialize;
  public final ModuleMethod Admob_Banner1$AdLoaded;

  // Symbols are interned through readResolve, which declares a checked exception.
  static {
    try {
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      ADMOB_INTERSTITIAL_CLASS = new FString("com.google.appinventor.components.runtime.AdmobInterstitial");
      ADMOB_INTERSTITIAL_REPL_CLASS = new FString("com.google.appinventor.components.runtime.AdmobInterstitial");
      MOBILE_ADS_CLASS = new FString("com.google.appinventor.components.runtime.AdmobMobileAds");
      MOBILE_ADS1 = (SimpleSymbol) new SimpleSymbol("Mobile_Ads1").readResolve();
      MOBILE_ADS_REPL_CLASS = new FString("com.google.appinventor.components.runtime.AdmobMobileAds");
      PHOTO_VIEW_CLASS = new FString("yt.DeepHost.PhotoView.PhotoView");
      BACKGROUND = (SimpleSymbol) new SimpleSymbol("Background").readResolve();
      PHOTO_VIEW_REPL_CLASS = new FString("yt.DeepHost.PhotoView.PhotoView");
      ADMOB_BANNER1_AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      ADMOB_BANNER1_ADLOADED_EVENT = (SimpleSymbol) new SimpleSymbol("Admob_Banner1$AdLoaded").readResolve();
      ADMOB_BANNER_AD_CLASS = new FString("com.google.appinventor.components.runtime.AdmobBannerAd");
      VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      ADMOB_BANNER_AD_REPL_CLASS = new FString("com.google.appinventor.components.runtime.AdmobBannerAd");
      VERTICAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      HEIGHT_PADDING = (SimpleSymbol) new SimpleSymbol("HeihPadding").readResolve();
      HEIGHT_MARGIN = (SimpleSymbol) new SimpleSymbol("HeihMargin").readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      COLOR_NONE = IntNum.make(16777215);
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      VERTICAL_ARRANGEMENT_REPL_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      FINAL_INITIALIZE = (SimpleSymbol) new SimpleSymbol("FINAL$Initialize").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      LOAD_BANNER_AD_ARGS = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make((SimpleSymbol) new SimpleSymbol("any").readResolve(), LList.Empty,
          "/tmp/1673882965701_0.7166500373821479-0/youngandroidproject/../src/com/cynetro/sampleuser/RDS_NAG7/FINAL.yail",
          135701),
          "/tmp/1673882965701_0.7166500373821479-0/youngandroidproject/../src/com/cynetro/sampleuser/RDS_NAG7/FINAL.yail",
          135695);
      LOAD_BANNER_AD = (SimpleSymbol) new SimpleSymbol("LoadBannerAd").readResolve();
      ADMOB_BANNER1 = (SimpleSymbol) new SimpleSymbol("Admob_Banner1").readResolve();
      LOAD_AD_ARGS = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1673882965701_0.7166500373821479-0/youngandroidproject/../src/com/cynetro/sampleuser/RDS_NAG7/FINAL.yail",
          135495);
      LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      SINGLE_PHOTO_VIEW_ARGS = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("component").readResolve(),
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1673882965701_0.7166500373821479-0/youngandroidproject/../src/com/cynetro/sampleuser/RDS_NAG7/FINAL.yail",
          135374),
          "/tmp/1673882965701_0.7166500373821479-0/youngandroidproject/../src/com/cynetro/sampleuser/RDS_NAG7/FINAL.yail",
          135363);
      VERTICAL_RESULT = (SimpleSymbol) new SimpleSymbol("Vertical_RESULT").readResolve();
      SINGLE_PHOTO_VIEW = (SimpleSymbol) new SimpleSymbol("Single_PhotoView").readResolve();
      PHOTO_VIEW1 = (SimpleSymbol) new SimpleSymbol("PhotoView1").readResolve();
      BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      FINAL_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("FINAL$BackPressed").readResolve();
      SHOW_AD = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
      ADMOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("Admob_Interstitial1").readResolve();
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      STATUS_BAR_COLOR_VALUE = IntNum.make(new int[] {-769226, 0});
      STATUS_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("StatusBarColor").readResolve();
      SPLASH_ENABLED = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
      SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      SHOW_ABOUT_IN_MENU = (SimpleSymbol) new SimpleSymbol("ShowAboutInMenu").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] {-769226, 0});
      PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      PRIMARY_COLOR_VALUE = IntNum.make(new int[] {-769226, 0});
      PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      MIN_SDK_VERSION = (SimpleSymbol) new SimpleSymbol("MinSdkVersion").readResolve();
      ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      ACCENT_COLOR_VALUE = IntNum.make(new int[] {-769226, 0});
      ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("FINAL").readResolve();
    } catch (Throwable except) {
      throw rethrow(except);
    }
  }

  /**
   * Runs the screen's top-level body. Every REPL check chooses between acting at once through
   * runtime and queuing work for $define. Results passed to Values.writeValues go to the context's
   * consumer, which run() has replaced with VoidConsumer, so they are discarded.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after FORM_NAME, "FINAL", and the global-variable environment
    // gets that name with "-global-vars" appended.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars").toString());
    // Kept null until $define assigns the finished form after run returns.
    FINAL = null;
    this.form$Mnname$Mnsymbol = FORM_NAME;
    // Each queue starts empty, so only this run's registrations reach $define.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In a REPL, the form properties are applied right away instead of being deferred.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "RDS_DEAR", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_IMAGE, "BG172.jpg", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "fade", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ICON, "ICON4.jpg", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, MIN_SDK_VERSION, "21", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_ABOUT_IN_MENU, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SPLASH_ENABLED, "False", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, STATUS_BAR_COLOR, STATUS_BAR_COLOR_VALUE, NUMBER_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), $result);
    } else {
      // Without a REPL, setFormProperties is wrapped in a Promise and queued; $define forces it
      // before any component is created.
      addToFormDoAfterCreation(new Promise(setFormPropertiesProc));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound under FINAL$BackPressed, the component$event form of name that
      // dispatchEvent looks up through lookupHandler for component FINAL and event BackPressed.
      runtime.addToCurrentFormEnvironment(FINAL_BACK_PRESSED, this.FINAL$BackPressed);
    } else {
      addToFormEnvironment(FINAL_BACK_PRESSED, this.FINAL$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "FINAL", "BackPressed");
    } else {
      // Queues (FINAL . BackPressed) so that $define registers the event with EventDispatcher.
      addToEvents(FORM_NAME, BACK_PRESSED);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(FINAL_INITIALIZE, this.FINAL$Initialize);
    } else {
      addToFormEnvironment(FINAL_INITIALIZE, this.FINAL$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "FINAL", "Initialize");
    } else {
      addToEvents(FORM_NAME, INITIALIZE);
    }
    // Cleared here; without a REPL, $define later sets this field by reflection when it creates
    // the component.
    this.Vertical_RESULT = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, VERTICAL_ARRANGEMENT_REPL_CLASS, VERTICAL_RESULT, setVerticalResultReplPropertiesProc), $result);
    } else {
      // Queued with FORM_NAME as the container; $define binds the form under FORM_NAME just before
      // its creation loop looks containers up, so the arrangement is built inside the form.
      addToComponents(FORM_NAME, VERTICAL_ARRANGEMENT_CLASS, VERTICAL_RESULT, setVerticalResultPropertiesProc);
    }
    this.Admob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, ADMOB_BANNER_AD_REPL_CLASS, ADMOB_BANNER1, setAdmobBannerReplPropertiesProc), $result);
    } else {
      addToComponents(FORM_NAME, ADMOB_BANNER_AD_CLASS, ADMOB_BANNER1, setAdmobBannerPropertiesProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ADMOB_BANNER1_ADLOADED_EVENT, this.Admob_Banner1$AdLoaded);
    } else {
      addToFormEnvironment(ADMOB_BANNER1_ADLOADED_EVENT, this.Admob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Admob_Banner1", "AdLoaded");
    } else {
      addToEvents(ADMOB_BANNER1, ADMOB_BANNER1_AD_LOADED);
    }
    this.PhotoView1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, PHOTO_VIEW_REPL_CLASS, PHOTO_VIEW1, setPhotoViewReplPropertiesProc), $result);
    } else {
      addToComponents(FORM_NAME, PHOTO_VIEW_CLASS, PHOTO_VIEW1, setPhotoViewPropertiesProc);
    }
    this.Mobile_Ads1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Mobile_Ads1 and Admob_Interstitial1 pass Boolean.FALSE as their initializer, and $define's
      // configure loop skips entries whose initializer is Boolean.FALSE.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, MOBILE_ADS_REPL_CLASS, MOBILE_ADS1, Boolean.FALSE), $result);
    } else {
      addToComponents(FORM_NAME, MOBILE_ADS_CLASS, MOBILE_ADS1, Boolean.FALSE);
    }
    this.Admob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, ADMOB_INTERSTITIAL_REPL_CLASS, ADMOB_INTERSTITIAL1, Boolean.FALSE), $result);
    } else {
      addToComponents(FORM_NAME, ADMOB_INTERSTITIAL_CLASS, ADMOB_INTERSTITIAL1, Boolean.FALSE);
    }
    // Called only after every handler, event and component for this screen has been bound or
    // queued.
    runtime.initRuntime();
  }

  /**
   * Applies the same values as the REPL branch of run and returns the result of the last setter.
   * Without a REPL it runs only when $define forces the Promise queued in run.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "RDS_DEAR", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_IMAGE, "BG172.jpg", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, CLOSE_SCREEN_ANIMATION, "fade", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, ICON, "ICON4.jpg", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, MIN_SDK_VERSION, "21", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_ABOUT_IN_MENU, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SPLASH_ENABLED, "False", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, STATUS_BAR_COLOR, STATUS_BAR_COLOR_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Shows the interstitial and then closes the screen; the empty lists mean neither call has
   * arguments or argument types.
   */
  public Object FINAL$BackPressed() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(ADMOB_INTERSTITIAL1, SHOW_AD, LList.Empty, LList.Empty);

    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Calls Single_PhotoView with the Vertical_RESULT component, looked up at call time, and the
   * screen's start value. It then loads the interstitial and finally the banner at size
   * AdmobAdSize.Banner, returning the banner call's result. Each argument list is paired with its
   * type list from the static initializer.
   */
  public Object FINAL$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(PHOTO_VIEW1, SINGLE_PHOTO_VIEW, LList.list2(runtime.lookupInCurrentFormEnvironment(VERTICAL_RESULT), runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), SINGLE_PHOTO_VIEW_ARGS);
    runtime.callComponentMethod(ADMOB_INTERSTITIAL1, LOAD_AD, LList.list1("YOUR_INTERSTITIAL_AD_UNIT_ID"), LOAD_AD_ARGS);
    return runtime.callComponentMethod(ADMOB_BANNER1, LOAD_BANNER_AD, LList.list2("YOUR_BANNER_AD_UNIT_ID", AdmobAdSize.Banner), LOAD_BANNER_AD_ARGS);
  }

  /**
   * Applies exactly the same values as setVerticalResultProperties. This variant is handed to
   * addComponentWithinRepl, while the other is queued through addToComponents and run by $define
   * after every component exists.
   */
  static Object setVerticalResultReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VERTICAL_RESULT, BACKGROUND_COLOR, COLOR_NONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_RESULT, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_RESULT, HEIGHT_MARGIN, "0,0,0,0", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_RESULT, HEIGHT_PADDING, "0,0,0,0", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_RESULT, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object setVerticalResultProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VERTICAL_RESULT, BACKGROUND_COLOR, COLOR_NONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_RESULT, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_RESULT, HEIGHT_MARGIN, "0,0,0,0", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_RESULT, HEIGHT_PADDING, "0,0,0,0", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_RESULT, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object setAdmobBannerReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, HEIGHT_MARGIN, "0,0,0,0", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, HEIGHT_PADDING, "0,0,0,0", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * The banner starts hidden; Admob_Banner1$AdLoaded sets Visible to true once an ad has loaded.
   */
  static Object setAdmobBannerProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, HEIGHT_MARGIN, "0,0,0,0", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, HEIGHT_PADDING, "0,0,0,0", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Bound under Admob_Banner1$AdLoaded and registered for the AdLoaded event in run.
   */
  public Object Admob_Banner1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
  }

  static Object setPhotoViewReplProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(PHOTO_VIEW1, BACKGROUND, COLOR_NONE, NUMBER_TYPE);
  }

  /**
   * Queued as PhotoView1's initializer; the REPL variant above applies the same value.
   */
  static Object setPhotoViewProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(PHOTO_VIEW1, BACKGROUND, COLOR_NONE, NUMBER_TYPE);
  }

  /**
   * dispatchGenericEvent builds generic handler names from this value; a null component throws
   * NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /**
   * Environment.put replaces any earlier binding of the same symbol.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  // Falls back to the given value while the environment is missing or the symbol is unbound.
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }

  /**
   * dispatchEvent uses this check to decide whether to unregister an event whose component name is
   * no longer bound.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Because $define walks this list without reversing it, a non-REPL run registers
   * Admob_Banner1/AdLoaded first, then FINAL/Initialize, then FINAL/BackPressed.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * In a non-REPL run, five calls leave Admob_Interstitial1 at the head and Vertical_RESULT at the
   * tail; $define's reverse restores the order Vertical_RESULT, Admob_Banner1, PhotoView1,
   * Mobile_Ads1, Admob_Interstitial1.
   */
  public void addToComponents(Object container, Object type, Object componentName, Object initializer) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, type, componentName, initializer), this.components$Mnto$Mncreate);
  }

  /**
   * In this screen the only entry is *the-null-value*, which $define adds with nullValueProc as
   * its getter.
   */
  public void addToGlobalVars(Object var, Object getter) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, getter), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define reverses the list, so thunks are forced oldest first.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null; anything else is sent as its toString text.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls getMessage on the exception through Kawa's named-part lookup and shows an alert. The
   * alert title is the YailRuntimeError error type when available, otherwise "Runtime Error", and
   * its button reads "End Application". Any throwable raised while doing this is rethrown
   * unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable except) {
      throw rethrow(except);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol simpleSymbol = misc.string$To$Symbol(componentName);
    // An unbound component name unregisters the component/event pair, so EventDispatcher stops
    // routing it to this form.
    if (! isBoundInFormEnvironment(simpleSymbol)) {
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }
    // A name bound to a different object than the one that fired the event is ignored, and the
    // pair stays registered.
    if (lookupInFormEnvironment(simpleSymbol) != component)
      return false;
    Object procObj = lookupHandler(componentName, eventName);
    try {
      // The args array becomes a Scheme list and is applied to the handler, so a handler receives
      // exactly the event's arguments.
      Scheme.apply.apply2(procObj, LList.makeList(args, 0));
      return true;
    } catch (StopBlocksExecution stopException) {
      // StopBlocksExecution ends the handler quietly and only makes the call report false.
      return false;
    } catch (PermissionException e) {
      e.printStackTrace();
      // A PermissionNeeded event raised by the form itself goes to processException; any other
      // permission failure is passed to PermissionDenied with the permission that was needed.
      if (this == component && IsEqual.apply(eventName, "PermissionNeeded"))
        processException(e);
      else
        PermissionDenied(component, eventName, e.getPermissionNeeded());
      return false;
    } catch (Throwable e) {
      androidLogForm(e.getMessage());
      e.printStackTrace();
      processException(e);
      return false;
    }
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol simpleSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
    Object handler = lookupInFormEnvironment(simpleSymbol);
    // The one-argument lookup returns Boolean.FALSE for an unbound symbol, which means no generic
    // handler exists.
    if (handler == Boolean.FALSE)
      return;
    try {
      // The handler receives the component, then notAlreadyHandled as a Boolean, then the event
      // arguments; args {x} with the flag set gives (component #t x).
      Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
    } catch (StopBlocksExecution stopException) {
    } catch (PermissionException e) {
      e.printStackTrace();
      if (this == component && IsEqual.apply(eventName, "PermissionNeeded"))
        processException(e);
      else
        PermissionDenied(component, eventName, e.getPermissionNeeded());
    } catch (Throwable e) {
      androidLogForm(e.getMessage());
      e.printStackTrace();
      processException(e);
    }
  }

  /**
   * Null names become null strings before the full event name is built, and the result is
   * Boolean.FALSE when no handler is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void $define() {
    try {
        Language.setDefaults(Scheme.getInstance());
        try {
            // Only Exception is caught here, so after a failing run the steps below still proceed
            // with whatever the queues hold.
            run();
        } catch (Exception e) {
            androidLogForm(e.getMessage());
            processException(e);
        }
        // The form is published and bound under FINAL before the component loop, because every
        // container in components$Mnto$Mncreate is FORM_NAME and is resolved through this binding.
        FINAL = this;
        addToFormEnvironment(FORM_NAME, this);
        Object events = this.events$Mnto$Mnregister;
        // Registration follows list order, newest event first.
        while (events != LList.Empty) {
            Pair pair = (Pair) events;
            Object event = pair.getCar();
            Object componentName = lists.car.apply1(event);
            String componentNameString = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(event);
            String eventNameString = eventName == null ? null : eventName.toString();
            EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
            events = pair.getCdr();
        }
        try {
            // Reversed once, and the same list drives the create, configure and initialize loops,
            // so each loop handles components in the order run declared them.
            Object components = lists.reverse(this.components$Mnto$Mncreate);
            // nullValueProc (selector 18) returns null, so *the-null-value* ends up bound to null
            // in the global-variable environment.
            addToGlobalVars(NULL_VALUE, nullValueProc);
            // Deferred thunks, including the form-properties Promise, are forced before any
            // component exists.
            Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
            while (thunks != LList.Empty) {
                Pair pair = (Pair) thunks;
                misc.force(pair.getCar());
                thunks = pair.getCdr();
            }
            // Instantiate each component inside its container and bind it to its field.
            Object toCreate = components;
            while (toCreate != LList.Empty) {
                Pair pair = (Pair) toCreate;
                Object entry = pair.getCar();
                Object componentName = lists.caddr.apply1(entry);
                Object componentType = lists.cadr.apply1(entry);
                Object containerName = lists.car.apply1(entry);
                Object container = lookupInFormEnvironment((Symbol) containerName);
                // Invoke.make builds the component from its class-name string and its container;
                // Vertical_RESULT, for example, becomes a VerticalArrangement whose container is
                // the form.
                Object component = Invoke.make.apply2(componentType, container);
                // Stores the component in the public field named like its symbol and binds it in
                // the form environment, so later lookups by symbol find it.
                SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                addToFormEnvironment((Symbol) componentName, component);
                toCreate = pair.getCdr();
            }
            // Global variables are created after all components exist, so each getter runs with
            // every component already bound.
            Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
            while (globalVars != LList.Empty) {
                Pair pair = (Pair) globalVars;
                Object globalVar = pair.getCar();
                Object name = lists.car.apply1(globalVar);
                Object getter = lists.cadr.apply1(globalVar);
                addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(getter));
                globalVars = pair.getCdr();
            }
            // Initializers run only after every component has been created and bound, so a
            // property setter that names another component can find it.
            Object toConfigure = components;
            while (toConfigure != LList.Empty) {
                Pair pair = (Pair) toConfigure;
                Object entry = pair.getCar();
                Object initializer = lists.cadddr.apply1(entry);
                if (initializer != Boolean.FALSE) {
                    Scheme.applyToArgs.apply1(initializer);
                }
                toConfigure = pair.getCdr();
            }
            // The third pass over the same list hands each component object, read back from its
            // field, to callInitialize.
            while (components != LList.Empty) {
                Pair pair = (Pair) components;
                Object entry = pair.getCar();
                Object componentName = lists.caddr.apply1(entry);
                callInitialize(SlotGet.field.apply2(this, componentName));
                components = pair.getCdr();
            }
        } catch (YailRuntimeError e) {
            processException(e);
        }
    } catch (Throwable except) {
        throw rethrow(except);
    }
  }

  /**
   * Converts each symbol to its string, collects them reversed, restores their order with
   * reverseInPlace and joins them; symbols a and b give the symbol ab. A non-Symbol element throws
   * ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    Object remaining = LList.makeList(symbols, 0);
    LList result = LList.Empty;
    while (remaining != LList.Empty) {
      Pair pair = (Pair) remaining;
      remaining = pair.getCdr();
      result = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), result);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
    return misc.string$To$Symbol((CharSequence) joined);
  }

  /**
   * Registers the module, then creates one frame bound to this form and a ModuleMethod per
   * routine; each selector passed here must match a case in FINAL$frame.
   */
  public FINAL() {
    ModuleInfo.register(this);
    FINAL$frame frame = new FINAL$frame();
    frame.form = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
    // Static procedures are replaced on every construction and point at this instance's frame.
    nullValueProc = new ModuleMethod(frame, 18, null, 0);
    nullValueProc.setProperty("source-location", "/tmp/runtime4652977829749573144.scm:627");
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    setFormPropertiesProc = new ModuleMethod(frame, 20, null, 0);
    this.FINAL$BackPressed = new ModuleMethod(frame, 21, FINAL_BACK_PRESSED, 0);
    this.FINAL$Initialize = new ModuleMethod(frame, 22, FINAL_INITIALIZE, 0);
    setVerticalResultReplPropertiesProc = new ModuleMethod(frame, 23, null, 0);
    setVerticalResultPropertiesProc = new ModuleMethod(frame, 24, null, 0);
    setAdmobBannerReplPropertiesProc = new ModuleMethod(frame, 25, null, 0);
    setAdmobBannerPropertiesProc = new ModuleMethod(frame, 26, null, 0);
    this.Admob_Banner1$AdLoaded = new ModuleMethod(frame, 27, ADMOB_BANNER1_ADLOADED_EVENT, 0);
    setPhotoViewReplPropertiesProc = new ModuleMethod(frame, 28, null, 0);
    setPhotoViewPropertiesProc = new ModuleMethod(frame, 29, null, 0);
  }

  /**
   * Selector 18's target and the getter for *the-null-value*.
   */
  static Object nullValue() {
    return null;
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Boolean.FALSE is the default for unbound symbols; dispatchGenericEvent and $define's container
   * lookup both depend on it.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    // Results written by run($ctx) go to VoidConsumer instead of the caller's consumer.
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run($ctx);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    // The original consumer and any captured failure are both handed to runCleanup.
    ModuleBody.runCleanup($ctx, failure, $result);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
