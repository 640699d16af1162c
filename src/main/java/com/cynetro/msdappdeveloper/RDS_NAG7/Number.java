/*
 * Builds and runs one App Inventor screen: a scrolling column of labels numbered 1 to 46, a hidden
 * card whose click shows a rewarded ad, and banner, rewarded and interstitial ads that load when
 * the screen initializes. run(CallContext) resets the form's environments and work lists. It then
 * takes each form property block, global variable, event handler and component and either applies
 * it to the live form, when the runtime reports REPL mode, or queues it on the cons lists.
 * $define() runs run(), binds the form, registers queued events, forces the property thunks,
 * creates components, binds globals, runs each component's property initializer and finally calls
 * each component's Initialize, in that order. Event handlers reach the ads and labels by symbol
 * through the runtime, and dispatchEvent routes incoming events to the handler bound under
 * component$event.
 */
package com.cynetro.msdappdeveloper.RDS_NAG7;

import android.os.Bundle;

import com.google.appinventor.components.common.AdmobAdSize;
import com.google.appinventor.components.runtime.AdmobBannerAd;
import com.google.appinventor.components.runtime.AdmobInterstitial;
import com.google.appinventor.components.runtime.AdmobMobileAds;
import com.google.appinventor.components.runtime.AdmobRewarded;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.CardView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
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

/**
 * The Number screen, built like FINAL: run() queues (or, in the REPL, applies at once) the form's
 * properties, handlers and components, and $define() creates them. Selectors match Number$frame.
 */
public class Number extends Form implements Runnable {
  /**
   * Points at the screen only after $define() has finished its run step; run() sets it to null
   * first, so it stays null while components are being queued.
   */
  public static Number Number;

  /**
   * These static procedures are reassigned by every constructor call, so all instances share the
   * ones built by the latest Number(); run() and the property setters reach them without an
   * instance.
   */
  static ModuleMethod nullValueProc;
  static ModuleMethod setFormPropertiesProc;
  static ModuleMethod spinGetterProc;
  static ModuleMethod spinProc;
  static ModuleMethod spinReplProc;
  static ModuleMethod verticalReplProc;
  static ModuleMethod verticalProc;
  static ModuleMethod bannerReplProc;
  static ModuleMethod bannerProc;
  static ModuleMethod cardReplProc;
  static ModuleMethod cardProc;
  // Label_1..Label_46 (selectors 32+2i, 33+2i); Label_SPIN, Label_R1..Label_R4 (127+2i, 128+2i).
  static final ModuleMethod[] labelReplProcs = new ModuleMethod[46];
  /**
   * Index i of the label arrays belongs to Label_(i+1), and index i of the spin arrays to
   * SPIN_LABELS[i]; the REPL variant goes to component() in REPL mode, the other is queued for
   * $define().
   */
  static final ModuleMethod[] labelProcs = new ModuleMethod[46];
  static final ModuleMethod[] spinLabelReplProcs = new ModuleMethod[5];
  static final ModuleMethod[] spinLabelProcs = new ModuleMethod[5];

  /**
   * Recorded as the source file in the PairWithPosition argument type lists below.
   */
  static final String YAIL = "/tmp/youngandroidproject/../src/com/cynetro/sampleuser/RDS_NAG7/Number.yail";

  /**
   * The form itself is bound under this symbol, so components declared with it as container
   * resolve to the screen in $define().
   */
  static final SimpleSymbol FORM_NAME = sym("Number");
  static final SimpleSymbol GET_MESSAGE = sym("getMessage");
  /**
   * Global name that $define() adds with nullValueProc as getter, so it ends up bound to null.
   */
  static final SimpleSymbol NULL_VALUE = sym("*the-null-value*");
  /**
   * Type tags passed with each property value so the runtime coerces it, e.g. the string "21" for
   * MinSdkVersion goes under TEXT_TYPE.
   */
  static final SimpleSymbol NUMBER_TYPE = sym("number");
  static final SimpleSymbol BOOLEAN_TYPE = sym("boolean");
  static final SimpleSymbol TEXT_TYPE = sym("text");
  static final IntNum ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
  // Two words: the low word negative, a zero high word, so the value stays positive.
  static final IntNum PRIMARY_COLOR_VALUE = IntNum.make(new int[] {-769226, 0});
  /**
   * In non-REPL mode this global ends up bound to spinProc itself, so handlers look it up and
   * apply it with no arguments.
   */
  static final SimpleSymbol P_SPIN = sym("p$Spin");
  static final SimpleSymbol TEXT = sym("Text");
  /**
   * Argument types for the random integer primitive, one "number" per bound, matching the two
   * values 1 and 46 that spin() passes.
   */
  static final PairWithPosition RANDOM_INTEGER_ARGS = PairWithPosition.make(NUMBER_TYPE,
      PairWithPosition.make(NUMBER_TYPE, LList.Empty, YAIL, 61454), YAIL, 61446);
  /**
   * Inclusive bounds of each draw in spin(), matching the 46 numbered labels.
   */
  static final IntNum ONE = IntNum.make(1);
  static final IntNum FORTY_SIX = IntNum.make(46);
  static final SimpleSymbol VERTICAL_NUMBER = sym("Vertical_NUMBER");
  static final SimpleSymbol ADMOB_BANNER1 = sym("Admob_Banner1");
  static final SimpleSymbol CARD_SPIN = sym("Card_spin");
  static final SimpleSymbol ADMOB_REWARDED1 = sym("Admob_Rewarded1");
  static final SimpleSymbol ADMOB_INTERSTITIAL1 = sym("Admob_Interstitial1");
  static final SimpleSymbol MOBILE_ADS1 = sym("Mobile_Ads1");
  /**
   * Filled in the static block so that LABELS[i] names Label_(i+1); these names must match the
   * public field names, since run() and $define() set those fields by symbol.
   */
  static final SimpleSymbol[] LABELS = new SimpleSymbol[46];
  /**
   * Index 0 is the card's caption label; indexes 1 to 4 are the four result labels that spin()
   * writes.
   */
  static final SimpleSymbol[] SPIN_LABELS = {sym("Label_SPIN"), sym("Label_R1"), sym("Label_R2"), sym("Label_R3"), sym("Label_R4")};
  /**
   * Full runtime class names; $define() builds each component from these through Invoke.make, with
   * the container as argument.
   */
  static final FString VERTICAL_SCROLL_ARRANGEMENT_CLASS = type("VerticalScrollArrangement");
  static final FString ADMOB_BANNER_AD_CLASS = type("AdmobBannerAd");
  static final FString LABEL_CLASS = type("Label");
  static final FString CARD_VIEW_CLASS = type("CardView");
  static final FString ADMOB_REWARDED_CLASS = type("AdmobRewarded");
  static final FString ADMOB_INTERSTITIAL_CLASS = type("AdmobInterstitial");
  static final FString MOBILE_ADS_CLASS = type("AdmobMobileAds");
  static final SimpleSymbol BACKGROUND_COLOR = sym("BackgroundColor");
  static final IntNum COLOR_NONE = IntNum.make(16777215);
  static final SimpleSymbol HEIGHT = sym("Height");
  static final IntNum FILL_PARENT = IntNum.make(-2);
  static final SimpleSymbol HEIGHT_MARGIN = sym("HeihMargin");
  static final SimpleSymbol HEIGHT_PADDING = sym("HeihPadding");
  static final SimpleSymbol WIDTH = sym("Width");
  static final SimpleSymbol VISIBLE = sym("Visible");
  static final SimpleSymbol SHOW_AD = sym("ShowAd");
  static final SimpleSymbol LOAD_AD = sym("LoadAd");
  /**
   * LoadAd takes one text argument, the ad unit id string.
   */
  static final PairWithPosition LOAD_AD_ARGS = PairWithPosition.make(TEXT_TYPE, LList.Empty, YAIL, 135495);
  static final SimpleSymbol LOAD_BANNER_AD = sym("LoadBannerAd");
  /**
   * LoadBannerAd takes a text and an any, matching the id and AdmobAdSize.Banner passed in
   * Number$Initialize.
   */
  static final PairWithPosition LOAD_BANNER_AD_ARGS = PairWithPosition.make(TEXT_TYPE,
      PairWithPosition.make(sym("any"), LList.Empty, YAIL, 135701), YAIL, 135695);
  /**
   * event() puts this separator between the component and event names, e.g. Card_spin, $ and
   * Click.
   */
  static final SimpleSymbol DOLLAR = sym("$");
  static final SimpleSymbol BACK_PRESSED = sym("BackPressed");
  static final SimpleSymbol TITLE_BAR_BACK_BUTTON_CLICK = sym("TitleBarBackButtonClick");
  static final SimpleSymbol INITIALIZE = sym("Initialize");
  static final SimpleSymbol AD_LOADED = sym("AdLoaded");
  static final SimpleSymbol CLICK = sym("Click");
  static final SimpleSymbol AD_FAILED_TO_DISPLAY = sym("AdFailedToDisplay");
  static final SimpleSymbol AD_FAILED_TO_LOAD = sym("AdFailedToLoad");
  static final SimpleSymbol AD_ON_REWARD = sym("AdOnReward");

  static {
    // Runs after LABELS is allocated, because static initializers execute in textual order.
    for (int i = 0; i < 46; i++)
      LABELS[i] = sym("Label_" + (i + 1));
  }

  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields start null, run() clears them again, and $define() fills them through SlotSet
   * by the component's symbol name, so each field name must equal that symbol exactly.
   */
  public VerticalScrollArrangement Vertical_NUMBER;
  public AdmobBannerAd Admob_Banner1;
  public Label Label_1, Label_2, Label_3, Label_4, Label_5, Label_6, Label_7, Label_8, Label_9, Label_10;
  public Label Label_11, Label_12, Label_13, Label_14, Label_15, Label_16, Label_17, Label_18, Label_19, Label_20;
  public Label Label_21, Label_22, Label_23, Label_24, Label_25, Label_26, Label_27, Label_28, Label_29, Label_30;
  public Label Label_31, Label_32, Label_33, Label_34, Label_35, Label_36, Label_37, Label_38, Label_39, Label_40;
  public Label Label_41, Label_42, Label_43, Label_44, Label_45, Label_46;
  public CardView Card_spin;
  public Label Label_SPIN, Label_R1, Label_R2, Label_R3, Label_R4;
  public AdmobRewarded Admob_Rewarded1;
  public AdmobInterstitial Admob_Interstitial1;
  public AdmobMobileAds Mobile_Ads1;
  /**
   * Holds (container type name initializer) lists, newest first because addToComponents conses
   * onto the front; $define() reverses it to get declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Holds (component . event) pairs, newest first; $define() walks it without reversing, so events
   * register in reverse declaration order.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises for form-level work queued by run(); $define() reverses them and forces them before
   * any component is created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form, its components and its event handlers; run() creates it, and
   * dispatchEvent reads it to check event sources and find handlers.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds this screen's global variables, such as p$Spin, once $define() binds them.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Holds (name getter) pairs, newest first; $define() reverses the list and binds each name to
   * what its getter returns.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects that expose this form's methods to Scheme code; the constructor builds each
   * one with its selector.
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
  public final ModuleMethod Number$BackPressed;
  public final ModuleMethod Number$TitleBarBackButtonClick;
  public final ModuleMethod Number$Initialize;
  public final ModuleMethod Admob_Banner1$AdLoaded;
  public final ModuleMethod Card_spin$Click;
  public final ModuleMethod Admob_Rewarded1$AdFailedToDisplay;
  public final ModuleMethod Admob_Rewarded1$AdFailedToLoad;
  public final ModuleMethod Admob_Rewarded1$AdLoaded;
  public final ModuleMethod Admob_Rewarded1$AdOnReward;
  public final ModuleMethod Admob_Interstitial1$AdLoaded;

  // Symbols are interned through readResolve, which declares a checked exception.
  static SimpleSymbol sym(String name) {
    // Any Throwable from readResolve leaves through rethrow unwrapped, so sym() needs no throws
    // clause and can be used in static initializers.
    try {
      return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    } catch (Throwable except) {
      throw rethrow(except);
    }
  }

  static FString type(String name) {
    // The prefix gives the fully qualified class name, e.g. "Label" becomes
    // com.google.appinventor.components.runtime.Label.
    return new FString("com.google.appinventor.components.runtime." + name);
  }

  /**
   * Resets all per-screen state, then declares the screen's parts in a fixed order: form
   * properties, the p$Spin global, form events, then components, each followed by its events.
   * Non-REPL components are created in this order, so a container must be declared before the
   * labels inside it.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named "Number" and the globals environment "Number-global-vars";
    // both are new objects, so a repeated run() drops earlier bindings.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars").toString());
    // Stays null until $define() sets it back to this after run() returns.
    Number = null;
    this.form$Mnname$Mnsymbol = FORM_NAME;
    // Emptying the four queues makes run() repeatable; without this, a second $define() would
    // queue every component twice.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In REPL mode the properties are set on the live form now and the result goes to the
    // consumer; otherwise they are wrapped in a Promise that $define() forces.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(setFormProperties(), $result);
    } else {
      addToFormDoAfterCreation(new Promise(setFormPropertiesProc));
    }
    // REPL mode binds p$Spin straight to the REPL procedure; otherwise the getter is queued, and
    // $define() binds p$Spin to its result, spinProc.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(P_SPIN, spinReplProc);
    } else {
      addToGlobalVars(P_SPIN, spinGetterProc);
    }
    // Form events come first; they only bind and queue the handler, so no component needs to exist
    // yet.
    event(this.Number$BackPressed, FORM_NAME, BACK_PRESSED);
    event(this.Number$TitleBarBackButtonClick, FORM_NAME, TITLE_BAR_BACK_BUTTON_CLICK);
    event(this.Number$Initialize, FORM_NAME, INITIALIZE);
    // Each component field is cleared before it is declared, so a stale object from an earlier run
    // is never seen.
    this.Vertical_NUMBER = null;
    component($result, FORM_NAME, VERTICAL_SCROLL_ARRANGEMENT_CLASS, VERTICAL_NUMBER, verticalReplProc, verticalProc);
    this.Admob_Banner1 = null;
    component($result, FORM_NAME, ADMOB_BANNER_AD_CLASS, ADMOB_BANNER1, bannerReplProc, bannerProc);
    event(this.Admob_Banner1$AdLoaded, ADMOB_BANNER1, AD_LOADED);
    // For each i, clears the field named LABELS[i] by reflection and declares that label inside
    // Vertical_NUMBER with its own pair of setters, so Label_1 comes first and Label_46 last.
    for (int i = 0; i < 46; i++) {
      SlotSet.set$Mnfield$Ex.apply3(this, LABELS[i], null);
      component($result, VERTICAL_NUMBER, LABEL_CLASS, LABELS[i], labelReplProcs[i], labelProcs[i]);
    }
    this.Card_spin = null;
    // Card_spin is declared after the labels, so it follows them in Vertical_NUMBER; its five
    // labels then go inside the card.
    component($result, VERTICAL_NUMBER, CARD_VIEW_CLASS, CARD_SPIN, cardReplProc, cardProc);
    event(this.Card_spin$Click, CARD_SPIN, CLICK);
    for (int i = 0; i < 5; i++) {
      SlotSet.set$Mnfield$Ex.apply3(this, SPIN_LABELS[i], null);
      component($result, CARD_SPIN, LABEL_CLASS, SPIN_LABELS[i], spinLabelReplProcs[i], spinLabelProcs[i]);
    }
    this.Admob_Rewarded1 = null;
    // The three non-visual ad components pass Boolean.FALSE as both initializers, so $define()
    // skips them when it sets properties.
    component($result, FORM_NAME, ADMOB_REWARDED_CLASS, ADMOB_REWARDED1, Boolean.FALSE, Boolean.FALSE);
    event(this.Admob_Rewarded1$AdFailedToDisplay, ADMOB_REWARDED1, AD_FAILED_TO_DISPLAY);
    event(this.Admob_Rewarded1$AdFailedToLoad, ADMOB_REWARDED1, AD_FAILED_TO_LOAD);
    event(this.Admob_Rewarded1$AdLoaded, ADMOB_REWARDED1, AD_LOADED);
    event(this.Admob_Rewarded1$AdOnReward, ADMOB_REWARDED1, AD_ON_REWARD);
    this.Admob_Interstitial1 = null;
    component($result, FORM_NAME, ADMOB_INTERSTITIAL_CLASS, ADMOB_INTERSTITIAL1, Boolean.FALSE, Boolean.FALSE);
    event(this.Admob_Interstitial1$AdLoaded, ADMOB_INTERSTITIAL1, AD_LOADED);
    this.Mobile_Ads1 = null;
    component($result, FORM_NAME, MOBILE_ADS_CLASS, MOBILE_ADS1, Boolean.FALSE, Boolean.FALSE);
    // Runs only after every declaration has been applied or queued.
    runtime.initRuntime();
  }

  // FINAL's two blocks per handler: bind it as component$event, register its event (REPL: at once).
  void event(ModuleMethod handler, SimpleSymbol componentName, SimpleSymbol eventName) throws Throwable {
    // E.g. Card_spin and Click give the symbol Card_spin$Click, the name that lookupHandler later
    // finds for dispatchEvent.
    SimpleSymbol handlerName = symbolAppend(new Object[] {componentName, DOLLAR, eventName});
    // REPL mode binds the handler in the runtime's current form environment; otherwise it goes
    // into this form's own environment.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(handlerName, handler);
    } else {
      addToFormEnvironment(handlerName, handler);
    }
    // REPL mode registers the event with the dispatcher at once, against the runtime's current
    // form; otherwise the pair is queued and registered in $define().
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, componentName.getName(), eventName.getName());
    } else {
      addToEvents(componentName, eventName);
    }
  }

  // FINAL's component block: created in the live form in the REPL, queued for $define() otherwise.
  void component(Consumer $result, SimpleSymbol container, FString type, SimpleSymbol name, Object replInitializer, Object initializer) {
    // REPL mode creates the component now with the REPL initializer and writes the result to the
    // consumer; otherwise a (container type name initializer) entry is queued, and that
    // initializer runs later in $define().
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(container, type, name, replInitializer), $result);
    } else {
      addToComponents(container, type, name, initializer);
    }
  }

  /**
   * Getter for the *the-null-value* global that $define() adds, so that global is bound to null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Sets every form-level property in one pass and returns only the last call's result, which
   * run() writes to its consumer in REPL mode. AccentColor, PrimaryColor, PrimaryColorDark and
   * StatusBarColor all get the same value.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("AccentColor"), PRIMARY_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("ActionBar"), Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("AlignHorizontal"), ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("AppName"), "RDS_DEAR", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("BackgroundImage"), "BG172.jpg", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("CloseScreenAnimation"), "fade", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("Icon"), "ICON4.jpg", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("MinSdkVersion"), "21", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("PrimaryColor"), PRIMARY_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("PrimaryColorDark"), PRIMARY_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("ScreenOrientation"), "portrait", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("ShowAboutInMenu"), Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("ShowListsAsJson"), Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("ShowOptionsMenu"), Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("Sizing"), "Responsive", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("SplashEnabled"), "False", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("StatusBarColor"), PRIMARY_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("Title"), "Number", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, sym("TitleVisible"), Boolean.TRUE, BOOLEAN_TYPE);
  }

  // p$Spin: four random integers from 1 to 46 into Label_R1..Label_R4.
  static Object spin() throws Throwable {
    // Starting at 1 leaves the caption label SPIN_LABELS[0] as it is. Each result label gets its
    // own independent draw, so a value can repeat, e.g. 7, 7, 30, 12. The loop always runs four
    // times, so the result of the last set is returned.
    Object result = null;
    for (int i = 1; i < 5; i++)
      result = runtime.setAndCoerceProperty$Ex(SPIN_LABELS[i], TEXT, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(ONE, FORTY_SIX), RANDOM_INTEGER_ARGS, "random integer"), TEXT_TYPE);
    return result;
  }

  /**
   * Returns the procedure instead of calling it, so $define() binds p$Spin to spinProc and
   * handlers apply it later.
   */
  static Object spinGetter() {
    return spinProc;
  }

  /**
   * The REPL binding shares spin()'s body.
   */
  static Object spinRepl() throws Throwable {
    return spin();
  }

  /**
   * Calls ShowAd on the interstitial, then closes the screen; setThisForm comes first, before the
   * calls that name components by symbol.
   */
  public Object Number$BackPressed() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(ADMOB_INTERSTITIAL1, SHOW_AD, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  // The same blocks as Number$BackPressed.
  public Object Number$TitleBarBackButtonClick() throws Throwable {
    // Returns the same value as BackPressed.
    return Number$BackPressed();
  }

  /**
   * Starts loading all three ads; the results come back as the events handled below, e.g. an
   * interstitial AdLoaded shows that ad at once.
   */
  public Object Number$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(ADMOB_INTERSTITIAL1, LOAD_AD, LList.list1("YOUR_INTERSTITIAL_AD_UNIT_ID"), LOAD_AD_ARGS);
    runtime.callComponentMethod(ADMOB_REWARDED1, LOAD_AD, LList.list1("YOUR_REWARDED_AD_UNIT_ID"), LOAD_AD_ARGS);
    return runtime.callComponentMethod(ADMOB_BANNER1, LOAD_BANNER_AD, LList.list2("YOUR_BANNER_AD_UNIT_ID", AdmobAdSize.Banner), LOAD_BANNER_AD_ARGS);
  }

  /**
   * Both modes set the same properties, and the non-REPL variant only delegates; Vertical_NUMBER
   * fills its parent in both directions.
   */
  static Object setVerticalNumberReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VERTICAL_NUMBER, BACKGROUND_COLOR, COLOR_NONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_NUMBER, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_NUMBER, HEIGHT_MARGIN, "0,0,0,0", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(VERTICAL_NUMBER, HEIGHT_PADDING, "0,0,0,0", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_NUMBER, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object setVerticalNumberProperties() throws Throwable {
    return setVerticalNumberReplProperties();
  }

  /**
   * The banner starts hidden, and Admob_Banner1$AdLoaded makes it visible once an ad is in.
   */
  static Object setAdmobBannerReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, HEIGHT_MARGIN, "0,0,0,0", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, HEIGHT_PADDING, "0,0,0,0", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  static Object setAdmobBannerProperties() throws Throwable {
    return setAdmobBannerReplProperties();
  }

  /**
   * Keeps the banner hidden for as long as no ad has loaded.
   */
  public Object Admob_Banner1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
  }

  /**
   * Shared body of the label setters; rethrow passes the Throwable that setAndCoerceProperty$Ex
   * declares on unwrapped, so these zero-argument setters need no throws clause.
   */
  static Object text(SimpleSymbol label, String text) {
    try {
      return runtime.setAndCoerceProperty$Ex(label, TEXT, text, TEXT_TYPE);
    } catch (Throwable except) {
      throw rethrow(except);
    }
  }

  /**
   * Maps the zero-based index to the one-based label: label(0) sets Label_1 to "1", and label(45)
   * sets Label_46 to "46".
   */
  static Object label(int i) {
    return text(LABELS[i], Integer.toString(i + 1));
  }

  // Label_1..Label_46: REPL setter, then the queued one.
  static Object setLabel1ReplProperties() { return label(0); }
  /**
   * Each numbered setter N calls label(N - 1), so both variants write the same text.
   */
  static Object setLabel1Properties() { return label(0); }
  static Object setLabel2ReplProperties() { return label(1); }
  static Object setLabel2Properties() { return label(1); }
  static Object setLabel3ReplProperties() { return label(2); }
  static Object setLabel3Properties() { return label(2); }
  static Object setLabel4ReplProperties() { return label(3); }
  static Object setLabel4Properties() { return label(3); }
  static Object setLabel5ReplProperties() { return label(4); }
  static Object setLabel5Properties() { return label(4); }
  static Object setLabel6ReplProperties() { return label(5); }
  static Object setLabel6Properties() { return label(5); }
  static Object setLabel7ReplProperties() { return label(6); }
  static Object setLabel7Properties() { return label(6); }
  static Object setLabel8ReplProperties() { return label(7); }
  static Object setLabel8Properties() { return label(7); }
  static Object setLabel9ReplProperties() { return label(8); }
  static Object setLabel9Properties() { return label(8); }
  static Object setLabel10ReplProperties() { return label(9); }
  static Object setLabel10Properties() { return label(9); }
  static Object setLabel11ReplProperties() { return label(10); }
  static Object setLabel11Properties() { return label(10); }
  static Object setLabel12ReplProperties() { return label(11); }
  static Object setLabel12Properties() { return label(11); }
  static Object setLabel13ReplProperties() { return label(12); }
  static Object setLabel13Properties() { return label(12); }
  static Object setLabel14ReplProperties() { return label(13); }
  static Object setLabel14Properties() { return label(13); }
  static Object setLabel15ReplProperties() { return label(14); }
  static Object setLabel15Properties() { return label(14); }
  static Object setLabel16ReplProperties() { return label(15); }
  static Object setLabel16Properties() { return label(15); }
  static Object setLabel17ReplProperties() { return label(16); }
  static Object setLabel17Properties() { return label(16); }
  static Object setLabel18ReplProperties() { return label(17); }
  static Object setLabel18Properties() { return label(17); }
  static Object setLabel19ReplProperties() { return label(18); }
  static Object setLabel19Properties() { return label(18); }
  static Object setLabel20ReplProperties() { return label(19); }
  static Object setLabel20Properties() { return label(19); }
  static Object setLabel21ReplProperties() { return label(20); }
  static Object setLabel21Properties() { return label(20); }
  static Object setLabel22ReplProperties() { return label(21); }
  static Object setLabel22Properties() { return label(21); }
  static Object setLabel23ReplProperties() { return label(22); }
  static Object setLabel23Properties() { return label(22); }
  static Object setLabel24ReplProperties() { return label(23); }
  static Object setLabel24Properties() { return label(23); }
  static Object setLabel25ReplProperties() { return label(24); }
  static Object setLabel25Properties() { return label(24); }
  static Object setLabel26ReplProperties() { return label(25); }
  static Object setLabel26Properties() { return label(25); }
  static Object setLabel27ReplProperties() { return label(26); }
  static Object setLabel27Properties() { return label(26); }
  static Object setLabel28ReplProperties() { return label(27); }
  static Object setLabel28Properties() { return label(27); }
  static Object setLabel29ReplProperties() { return label(28); }
  static Object setLabel29Properties() { return label(28); }
  static Object setLabel30ReplProperties() { return label(29); }
  static Object setLabel30Properties() { return label(29); }
  static Object setLabel31ReplProperties() { return label(30); }
  static Object setLabel31Properties() { return label(30); }
  static Object setLabel32ReplProperties() { return label(31); }
  static Object setLabel32Properties() { return label(31); }
  static Object setLabel33ReplProperties() { return label(32); }
  static Object setLabel33Properties() { return label(32); }
  static Object setLabel34ReplProperties() { return label(33); }
  static Object setLabel34Properties() { return label(33); }
  static Object setLabel35ReplProperties() { return label(34); }
  static Object setLabel35Properties() { return label(34); }
  static Object setLabel36ReplProperties() { return label(35); }
  static Object setLabel36Properties() { return label(35); }
  static Object setLabel37ReplProperties() { return label(36); }
  static Object setLabel37Properties() { return label(36); }
  static Object setLabel38ReplProperties() { return label(37); }
  static Object setLabel38Properties() { return label(37); }
  static Object setLabel39ReplProperties() { return label(38); }
  static Object setLabel39Properties() { return label(38); }
  static Object setLabel40ReplProperties() { return label(39); }
  static Object setLabel40Properties() { return label(39); }
  static Object setLabel41ReplProperties() { return label(40); }
  static Object setLabel41Properties() { return label(40); }
  static Object setLabel42ReplProperties() { return label(41); }
  static Object setLabel42Properties() { return label(41); }
  static Object setLabel43ReplProperties() { return label(42); }
  static Object setLabel43Properties() { return label(42); }
  static Object setLabel44ReplProperties() { return label(43); }
  static Object setLabel44Properties() { return label(43); }
  static Object setLabel45ReplProperties() { return label(44); }
  static Object setLabel45Properties() { return label(44); }
  static Object setLabel46ReplProperties() { return label(45); }
  static Object setLabel46Properties() { return label(45); }

  /**
   * The card starts hidden and fills the width; AdLoaded or AdFailedToLoad on the rewarded ad
   * makes it visible.
   */
  static Object setCardSpinReplProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CARD_SPIN, BACKGROUND_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(CARD_SPIN, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(CARD_SPIN, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object setCardSpinProperties() throws Throwable {
    return setCardSpinReplProperties();
  }

  /**
   * Clicking the card only shows the rewarded ad; the spin runs from AdOnReward or
   * AdFailedToDisplay.
   */
  public Object Card_spin$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(ADMOB_REWARDED1, SHOW_AD, LList.Empty, LList.Empty);
  }

  // Label_SPIN, then Label_R1..Label_R4: REPL setter, then the queued one.
  static Object setLabelSpinReplProperties() { return text(SPIN_LABELS[0], "SPIN"); }
  /**
   * The caption reads "SPIN", and the four result labels read "?" until spin() replaces them.
   */
  static Object setLabelSpinProperties() { return text(SPIN_LABELS[0], "SPIN"); }
  static Object setLabelR1ReplProperties() { return text(SPIN_LABELS[1], "?"); }
  static Object setLabelR1Properties() { return text(SPIN_LABELS[1], "?"); }
  static Object setLabelR2ReplProperties() { return text(SPIN_LABELS[2], "?"); }
  static Object setLabelR2Properties() { return text(SPIN_LABELS[2], "?"); }
  static Object setLabelR3ReplProperties() { return text(SPIN_LABELS[3], "?"); }
  static Object setLabelR3Properties() { return text(SPIN_LABELS[3], "?"); }
  static Object setLabelR4ReplProperties() { return text(SPIN_LABELS[4], "?"); }
  static Object setLabelR4Properties() { return text(SPIN_LABELS[4], "?"); }

  /**
   * A rewarded ad that fails to show still runs the spin: p$Spin is looked up in the current
   * form's globals, with the runtime's null value as default, and applied with no arguments. The
   * error argument is not used.
   */
  public Object Admob_Rewarded1$AdFailedToDisplay(Object error) throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SPIN, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Shows the card when the rewarded ad fails to load, just as when it loads.
   */
  public Object Admob_Rewarded1$AdFailedToLoad(Object error) throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(CARD_SPIN, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
  }

  public Object Admob_Rewarded1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(CARD_SPIN, VISIBLE, Boolean.TRUE, BOOLEAN_TYPE);
  }

  /**
   * The reward's type and amount are not used; each reward runs one spin.
   */
  public Object Admob_Rewarded1$AdOnReward(Object type, Object amount) throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SPIN, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Shows the interstitial as soon as the load requested in Number$Initialize completes.
   */
  public Object Admob_Interstitial1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(ADMOB_INTERSTITIAL1, SHOW_AD, LList.Empty, LList.Empty);
  }

  /**
   * Returns the class's simple name, e.g. "Label" for a Label, which dispatchGenericEvent uses to
   * build any$ handler names; a null component throws.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * Sets classic mode before the superclass's onCreate runs, so it is in effect from the first
   * call into Form.
   */
  @Override
  public void onCreate(Bundle icicle) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /**
   * A later call with the same name replaces the earlier binding.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns the default before run() has created the environment, and also for any unbound symbol.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }

  /**
   * Unlike the lookup above, this needs form$Mnenvironment to be set, so run() must have run
   * first.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a (component . event) pair and keeps duplicates.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each entry is laid out as (container type name initializer), which $define() reads with car,
   * cadr, caddr and cadddr.
   */
  public void addToComponents(Object container, Object type, Object componentName, Object initializer) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, type, componentName, initializer), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object getter) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, getter), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define() reverses this list, so the thunks are forced in the order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is sent as a null string, not as "null".
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling the exception's getMessage as a named part. The dialog title is
   * the YailRuntimeError's error type when there is one, otherwise "Runtime Error", and the button
   * reads "End Application".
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
    // There are three outcomes. An unbound component name unregisters the delegation and returns
    // false, and a name bound to some other object returns false. Otherwise the handler runs, and
    // true is returned only if it finished without throwing.
    SimpleSymbol simpleSymbol = misc.string$To$Symbol(componentName);
    if (! isBoundInFormEnvironment(simpleSymbol)) {
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }
    // This identity check drops events from a component that is no longer the one bound under its
    // name.
    if (lookupInFormEnvironment(simpleSymbol) != component)
      return false;
    Object procObj = lookupHandler(componentName, eventName);
    try {
      // The Java args array becomes a Scheme list, so the handler receives the event's values as
      // its parameters, e.g. AdOnReward gets type and amount.
      Scheme.apply.apply2(procObj, LList.makeList(args, 0));
      return true;
    } catch (StopBlocksExecution stopException) {
      return false;
    } catch (PermissionException e) {
      e.printStackTrace();
      // Only the form's own PermissionNeeded event goes to processException; any other permission
      // failure is reported through PermissionDenied, with the permission the exception names.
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
    // E.g. a Click from a Label looks up any$Label$Click; Boolean.FALSE from the lookup means no
    // generic handler is bound, so nothing runs.
    SimpleSymbol simpleSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
    Object handler = lookupInFormEnvironment(simpleSymbol);
    if (handler == Boolean.FALSE)
      return;
    try {
      // The handler receives the component and the notAlreadyHandled flag ahead of the event's own
      // arguments.
      Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
    } catch (StopBlocksExecution stopException) {
    } catch (PermissionException e) {
      // Same permission and error handling as in dispatchEvent, except that nothing is returned.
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

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full event name with EventDispatcher.makeFullEventName and looks it up, getting
    // Boolean.FALSE when nothing is bound; null names are passed on as null.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Later steps depend on earlier ones: the form is bound so that top-level components find their
   * container, property thunks run before any child exists, and globals are bound before component
   * properties are set. Initialize is called only after every component has been configured.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // Binding the form under FORM_NAME here lets entries queued with FORM_NAME as container
      // resolve to this form when they are created.
      Number = this;
      addToFormEnvironment(FORM_NAME, this);
      Object events = this.events$Mnto$Mnregister;
      // Walks the queued events newest first and passes each pair's car and cdr to EventDispatcher
      // as the component and event strings.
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
        // Reversed once and reused by the three passes below, so creation, configuration and
        // Initialize all follow declaration order: Vertical_NUMBER, Admob_Banner1, Label_1 to
        // Label_46, Card_spin, its five labels, then the three ad components.
        Object components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after run() has finished, so it goes to the front of the queue and ends up last
        // once reversed, after p$Spin.
        addToGlobalVars(NULL_VALUE, nullValueProc);
        Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        // Forcing the property promise sets the form's own properties before any child component
        // exists.
        while (thunks != LList.Empty) {
          Pair pair = (Pair) thunks;
          misc.force(pair.getCar());
          thunks = pair.getCdr();
        }
        // Containers come before their children, so each is already bound when looked up.
        Object toCreate = components;
        while (toCreate != LList.Empty) {
          Pair pair = (Pair) toCreate;
          Object entry = pair.getCar();
          Object componentName = lists.caddr.apply1(entry);
          Object componentType = lists.cadr.apply1(entry);
          Object containerName = lists.car.apply1(entry);
          Object container = lookupInFormEnvironment((Symbol) containerName);
          // Invoke.make builds the class named by the type string, with the container as argument;
          // a container name that is not bound yet would come back from the lookup as
          // Boolean.FALSE.
          Object component = Invoke.make.apply2(componentType, container);
          // The component is stored both in the Java field of the same name and in the form
          // environment, which dispatchEvent compares event sources against.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          addToFormEnvironment((Symbol) componentName, component);
          toCreate = pair.getCdr();
        }
        Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (globalVars != LList.Empty) {
          Pair pair = (Pair) globalVars;
          Object globalVar = pair.getCar();
          Object name = lists.car.apply1(globalVar);
          Object getter = lists.cadr.apply1(globalVar);
          // Applies each getter and binds its result: p$Spin gets spinProc, and *the-null-value*
          // gets null.
          addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(getter));
          globalVars = pair.getCdr();
        }
        Object toConfigure = components;
        while (toConfigure != LList.Empty) {
          Pair pair = (Pair) toConfigure;
          Object entry = pair.getCar();
          Object initializer = lists.cadddr.apply1(entry);
          // Boolean.FALSE marks components with no property setter, here the three ad components.
          if (initializer != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initializer);
          }
          toConfigure = pair.getCdr();
        }
        // Runs last, so no component is initialized before all of them exist and have their
        // properties.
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
   * Turns each symbol into its string, joins the strings with string-append and converts the
   * result back to a symbol. The list is built reversed and then flipped in place, so the pieces
   * keep their order. Every element must be a Symbol or the cast fails; e.g. Admob_Banner1, $ and
   * AdLoaded give Admob_Banner1$AdLoaded.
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

  // Selectors as Number$frame switches on them; the last argument packs min and max arity.
  public Number() {
    // Registers the module and creates one shared frame; every ModuleMethod below carries a
    // selector into that frame, so each selector must be unique.
    ModuleInfo.register(this);
    Number$frame frame = new Number$frame();
    frame.$main = this;
    // Worked arity values: 4097 is 1 | (1 << 12), exactly one argument; 8194 is 2 | (2 << 12);
    // 16388 is 4 | (4 << 12); and 0 takes no arguments.
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, sym("get-simple-name"), 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, sym("android-log-form"), 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, sym("add-to-form-environment"), 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, sym("lookup-in-form-environment"), 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, sym("is-bound-in-form-environment"), 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, sym("add-to-global-var-environment"), 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, sym("add-to-events"), 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, sym("add-to-components"), 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, sym("add-to-global-vars"), 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, sym("add-to-form-do-after-creation"), 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, sym("send-error"), 4097);
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, sym("dispatchEvent"), 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, sym("dispatchGenericEvent"), 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, sym("lookup-handler"), 8194);
    // Procedures with a null name are reached only through the static fields and the queues, never
    // by symbol.
    nullValueProc = new ModuleMethod(frame, 18, null, 0);
    nullValueProc.setProperty("source-location", "/tmp/runtime4652977829749573144.scm:627");
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    setFormPropertiesProc = new ModuleMethod(frame, 20, null, 0);
    spinGetterProc = new ModuleMethod(frame, 21, null, 0);
    // spinProc and spinReplProc share the name p$Spin but have different selectors, 22 and 23.
    spinProc = new ModuleMethod(frame, 22, P_SPIN, 0);
    spinReplProc = new ModuleMethod(frame, 23, P_SPIN, 0);
    this.Number$BackPressed = new ModuleMethod(frame, 24, sym("Number$BackPressed"), 0);
    this.Number$TitleBarBackButtonClick = new ModuleMethod(frame, 25, sym("Number$TitleBarBackButtonClick"), 0);
    this.Number$Initialize = new ModuleMethod(frame, 26, sym("Number$Initialize"), 0);
    verticalReplProc = new ModuleMethod(frame, 27, null, 0);
    verticalProc = new ModuleMethod(frame, 28, null, 0);
    bannerReplProc = new ModuleMethod(frame, 29, null, 0);
    bannerProc = new ModuleMethod(frame, 30, null, 0);
    this.Admob_Banner1$AdLoaded = new ModuleMethod(frame, 31, sym("Admob_Banner1$AdLoaded"), 0);
    // The labels use selectors 32 to 123: Label_1 gets 32 and 33, and Label_46 gets 122 and 123,
    // so the card's procedures start at 124.
    for (int i = 0; i < 46; i++) {
      labelReplProcs[i] = new ModuleMethod(frame, 32 + 2 * i, null, 0);
      labelProcs[i] = new ModuleMethod(frame, 33 + 2 * i, null, 0);
    }
    cardReplProc = new ModuleMethod(frame, 124, null, 0);
    cardProc = new ModuleMethod(frame, 125, null, 0);
    this.Card_spin$Click = new ModuleMethod(frame, 126, sym("Card_spin$Click"), 0);
    // The spin labels use selectors 127 to 136: Label_SPIN gets 127 and 128, and Label_R4 gets 135
    // and 136, so the rewarded handlers continue at 137.
    for (int i = 0; i < 5; i++) {
      spinLabelReplProcs[i] = new ModuleMethod(frame, 127 + 2 * i, null, 0);
      spinLabelProcs[i] = new ModuleMethod(frame, 128 + 2 * i, null, 0);
    }
    // AdFailedToDisplay and AdFailedToLoad take one argument and AdOnReward takes two, matching
    // their Java signatures.
    this.Admob_Rewarded1$AdFailedToDisplay = new ModuleMethod(frame, 137, sym("Admob_Rewarded1$AdFailedToDisplay"), 4097);
    this.Admob_Rewarded1$AdFailedToLoad = new ModuleMethod(frame, 138, sym("Admob_Rewarded1$AdFailedToLoad"), 4097);
    this.Admob_Rewarded1$AdLoaded = new ModuleMethod(frame, 139, sym("Admob_Rewarded1$AdLoaded"), 0);
    this.Admob_Rewarded1$AdOnReward = new ModuleMethod(frame, 140, sym("Admob_Rewarded1$AdOnReward"), 8194);
    this.Admob_Interstitial1$AdLoaded = new ModuleMethod(frame, 141, sym("Admob_Interstitial1$AdLoaded"), 0);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Boolean.FALSE is the not-found marker that dispatchEvent, dispatchGenericEvent and $define()
   * test for.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runs run(CallContext) with the context's consumer set to VoidConsumer, so values that the REPL
   * branches write are discarded. Any Throwable is caught and passed, with the saved consumer, to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run($ctx);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    ModuleBody.runCleanup($ctx, failure, $result);
  }

  /**
   * The cast to the type parameter is erased, so any Throwable, checked or not, is thrown as it
   * is. The method never returns; its RuntimeException return type only lets callers write throw
   * rethrow(e).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
