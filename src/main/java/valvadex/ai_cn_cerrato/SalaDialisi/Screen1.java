package valvadex.ai_cn_cerrato.SalaDialisi;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.HorizontalScrollArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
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
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Acts both as the Android screen, through Form, and as a Scheme module body, through Runnable.
 * Its queues and environments are filled by run, consumed by $define, and read again by the
 * dispatch methods for every event.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Static handle to the live screen. run clears it, and $define sets it to the instance being
   * defined right after run returns or fails.
   */
  public static Screen1 Screen1;
  /**
   * The thunk fields are static but are assigned in the constructor, so they stay null until a
   * Screen1 is built, and each new instance replaces them. Every Repl/non-Repl pair carries the
   * same property settings; the Repl one is used when the runtime reports it is the REPL. This one
   * returns null and becomes the global *the-null-value*.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod goToUrlReplThunk = null;
  static ModuleMethod goToUrlThunk = null;
  /**
   * Returned by goToUrlProcedure. It gets its own ModuleMethod in the constructor, separate from
   * goToUrlThunk, which run queues as the initial value of the global p$GoToURL.
   */
  static ModuleMethod goToUrlProcedureField = null;
  /**
   * Outside the REPL, run wraps this in a Promise and queues it. $define forces it before creating
   * any component, so the screen-level properties are set first.
   */
  static ModuleMethod screenPropertiesThunk = null;
  static ModuleMethod ha2PropertiesReplThunk = null;
  static ModuleMethod ha2PropertiesThunk = null;
  static ModuleMethod hsa1WidthReplThunk = null;
  static ModuleMethod hsa1WidthThunk = null;
  static ModuleMethod navigaTextReplThunk = null;
  static ModuleMethod navigaTextThunk = null;
  static ModuleMethod setupImageReplThunk = null;
  static ModuleMethod setupImageThunk = null;
  static ModuleMethod label1PropertiesReplThunk = null;
  static ModuleMethod label1PropertiesThunk = null;
  static ModuleMethod btnInfoImageReplThunk = null;
  static ModuleMethod btnInfoImageThunk = null;
  static ModuleMethod webViewerPropertiesReplThunk = null;
  static ModuleMethod webViewerPropertiesThunk = null;
  static ModuleMethod myDbNameReplThunk = null;
  static ModuleMethod myDbNameThunk = null;
  /**
   * Names of components, properties, methods and events, built once in the static block. Each
   * PairWithPosition list gives the argument types for one primitive or component-method call,
   * with one entry per argument. For example, JOIN_TYPES is (text text) for the two joined pieces,
   * and GET_VALUE_TYPES is (text any) for the tag and the default.
   */
  static final SimpleSymbol ANY_TYPE;
  static final SimpleSymbol LOOKUP_HANDLER_SYM;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYM;
  static final SimpleSymbol DISPATCH_EVENT_SYM;
  static final SimpleSymbol SEND_ERROR_SYM;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
  static final SimpleSymbol ADD_TO_EVENTS_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol ANDROID_LOG_FORM_SYM;
  static final SimpleSymbol GET_SIMPLE_NAME_SYM;
  /**
   * Component class names are kept as text because addToComponents stores them and $define hands
   * them to Invoke.make to build each component. Each _REPL twin holds the same text, for
   * addComponentWithinRepl.
   */
  static final FString MY_DB_TYPE;
  static final SimpleSymbol NAMESPACE;
  static final FString MY_DB_TYPE_REPL;
  static final FString WEB_VIEWER1_TYPE;
  static final SimpleSymbol IGNORE_SSL_ERRORS;
  static final FString WEB_VIEWER1_TYPE_REPL;
  static final SimpleSymbol BTN_INFO_CLICK;
  static final SimpleSymbol TEXT_TYPE;
  static final PairWithPosition INFO_OPEN_SCREEN_TYPES;
  static final FString BTN_INFO_TYPE;
  static final SimpleSymbol BTN_INFO;
  static final FString BTN_INFO_TYPE_REPL;
  static final FString LABEL1_TYPE;
  static final IntNum TEXT_COLOR_VALUE;
  static final SimpleSymbol TEXT_COLOR;
  static final SimpleSymbol LABEL1;
  static final FString LABEL1_TYPE_REPL;
  static final SimpleSymbol SETUP_CLICK;
  static final PairWithPosition SETUP_OPEN_SCREEN_TYPES;
  static final FString SETUP_TYPE;
  static final SimpleSymbol IMAGE;
  /**
   * Used as both Height and Width for the Setup and BtnInfo image buttons, so the two buttons get
   * identical sides.
   */
  static final IntNum ICON_SIZE;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol SETUP;
  static final FString SETUP_TYPE_REPL;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol NAVIGA_CLICK;
  static final PairWithPosition NAVIGA_GO_TO_URL_TYPES;
  static final PairWithPosition NAVIGA_JOIN_TYPES;
  static final PairWithPosition NAVIGA_GET_VALUE_TYPES;
  static final FString NAVIGA_TYPE;
  static final SimpleSymbol TEXT;
  static final IntNum FONT_SIZE_VALUE;
  static final SimpleSymbol FONT_SIZE;
  static final SimpleSymbol NAVIGA;
  static final FString NAVIGA_TYPE_REPL;
  static final FString HSA1_TYPE;
  static final SimpleSymbol HORIZONTAL_SCROLL_ARRANGEMENT1;
  static final FString HSA1_TYPE_REPL;
  static final FString HA2_TYPE;
  /**
   * Used for the Width of both arrangements and for both the Height and the Width of WebViewer1.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
  static final FString HA2_TYPE_REPL;
  static final SimpleSymbol OTHER_SCREEN_CLOSED;
  static final SimpleSymbol SCREEN1_OTHER_SCREEN_CLOSED;
  static final PairWithPosition CLOSED_OPEN_SCREEN_TYPES;
  static final PairWithPosition CLOSED_RESULT_COMPARE_TYPES;
  static final PairWithPosition CLOSED_STORE_VALUE_TYPES;
  static final SimpleSymbol RESULT_VAR;
  static final SimpleSymbol STORE_VALUE;
  static final PairWithPosition CLOSED_SCREEN_COMPARE_TYPES;
  /**
   * Used only to name the variable in the "not bound" error text built by
   * Screen1$OtherScreenClosed; RESULT_VAR plays the same role for the result argument.
   */
  static final SimpleSymbol OTHER_SCREEN_NAME_VAR;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol SCREEN1_INITIALIZE;
  static final PairWithPosition INITIALIZE_OPEN_SCREEN_TYPES;
  static final PairWithPosition INITIALIZE_COMPARE_TYPES;
  static final PairWithPosition INITIALIZE_GET_VALUE_TYPES;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol THEME;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol SHOW_STATUS_BAR;
  static final SimpleSymbol SHOW_LISTS_AS_JSON;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol ICON;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol ACTION_BAR;
  static final SimpleSymbol ABOUT_SCREEN;
  static final PairWithPosition GO_TO_URL_TYPES;
  static final PairWithPosition JOIN_TYPES;
  static final PairWithPosition GET_VALUE_TYPES;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol TITLE_VISIBLE;
  static final PairWithPosition REPL_GO_TO_URL_TYPES;
  static final PairWithPosition REPL_JOIN_TYPES;
  static final PairWithPosition REPL_GET_VALUE_TYPES;
  static final SimpleSymbol GET_VALUE;
  static final SimpleSymbol MY_DB;
  static final SimpleSymbol GO_TO_URL;
  static final SimpleSymbol WEB_VIEWER1;
  /**
   * Name of the screen's global procedure variable. run queues it, and Screen1$Initialize and
   * Screen1$OtherScreenClosed fetch it and call it to load the stored address.
   */
  static final SimpleSymbol P_GO_TO_URL;
  /**
   * Bound by $define to the value nullValueThunk returns, which is null.
   */
  static final SimpleSymbol THE_NULL_VALUE;
  /**
   * processException uses this symbol to fetch the exception's getMessage member by name and call
   * it.
   */
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1_NAME;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Each component field is reset to null by run and filled by $define through SlotSet, which
   * writes the field whose name equals the component symbol. Renaming a field without renaming its
   * symbol would break that step.
   */
  public Button BtnInfo;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalScrollArrangement HorizontalScrollArrangement1;
  public Label Label1;
  public TinyDB MyDB;
  public Button Naviga;
  public Button Setup;
  public WebViewer WebViewer1;
  /**
   * Each entry is (container type name init-thunk). addToComponents prepends, so the list runs
   * newest first until $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Each entry is a (component . event) pair, newest first. $define walks the list as stored to
   * register delegation.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queued Promises, newest first. $define reverses and forces them before any component exists.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps names to values: the screen name to this instance, each component name to its object, and
   * each handler symbol, such as Naviga$Click, to its ModuleMethod. run recreates it, so every
   * earlier binding is dropped.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variables such as p$GoToURL and *the-null-value*, each bound to the value its
   * thunk returned during $define.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Holds (name thunk) pairs, newest first; $define reverses the list before evaluating the
   * thunks.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects for the methods of this class, created in the constructor. The handler ones,
   * such as Screen1$Initialize and Naviga$Click, are what run binds under the handler symbols and
   * what dispatchEvent applies.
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
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$OtherScreenClosed;
  public final ModuleMethod Naviga$Click;
  public final ModuleMethod Setup$Click;
  public final ModuleMethod BtnInfo$Click;

  static {
    // A failure while building any constant is rethrown unchanged through rethrow, so the class
    // fails to load.
    try {
      ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_SYM = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME_SYM = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      MY_DB_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
      NAMESPACE = (SimpleSymbol) new SimpleSymbol("Namespace").readResolve();
      MY_DB_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
      WEB_VIEWER1_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      IGNORE_SSL_ERRORS = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
      WEB_VIEWER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      BTN_INFO_CLICK = (SimpleSymbol) new SimpleSymbol("BtnInfo$Click").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // A one-entry list, (text), for the single screen-name argument of "open another screen".
      INFO_OPEN_SCREEN_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          372819);
      BTN_INFO_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BTN_INFO = (SimpleSymbol) new SimpleSymbol("BtnInfo").readResolve();
      BTN_INFO_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      TEXT_COLOR_VALUE = IntNum.make(16777215);
      TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      SETUP_CLICK = (SimpleSymbol) new SimpleSymbol("Setup$Click").readResolve();
      SETUP_OPEN_SCREEN_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          274515);
      SETUP_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      ICON_SIZE = IntNum.make(40);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      SETUP = (SimpleSymbol) new SimpleSymbol("Setup").readResolve();
      SETUP_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      NAVIGA_CLICK = (SimpleSymbol) new SimpleSymbol("Naviga$Click").readResolve();
      NAVIGA_GO_TO_URL_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          221427);
      // A two-entry list is built by making one PairWithPosition the tail of another, which gives
      // (text text) here.
      NAVIGA_JOIN_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
              "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
              221410),
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          221404);
      NAVIGA_GET_VALUE_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
              "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
              221395),
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          221389);
      NAVIGA_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      FONT_SIZE_VALUE = IntNum.make(20);
      FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      NAVIGA = (SimpleSymbol) new SimpleSymbol("Naviga").readResolve();
      NAVIGA_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      HSA1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      HORIZONTAL_SCROLL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalScrollArrangement1").readResolve();
      HSA1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      HA2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      FILL_PARENT = IntNum.make(-2);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      BACKGROUND_COLOR_VALUE = IntNum.make(16777215);
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      HA2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      OTHER_SCREEN_CLOSED = (SimpleSymbol) new SimpleSymbol("OtherScreenClosed").readResolve();
      SCREEN1_OTHER_SCREEN_CLOSED = (SimpleSymbol) new SimpleSymbol("Screen1$OtherScreenClosed").readResolve();
      CLOSED_OPEN_SCREEN_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          111029);
      CLOSED_RESULT_COMPARE_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
              "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
              110927),
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          110921);
      CLOSED_STORE_VALUE_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
              "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
              110831),
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          110825);
      RESULT_VAR = (SimpleSymbol) new SimpleSymbol("$result").readResolve();
      STORE_VALUE = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      CLOSED_SCREEN_COMPARE_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
              "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
              110707),
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          110701);
      OTHER_SCREEN_NAME_VAR = (SimpleSymbol) new SimpleSymbol("$otherScreenName").readResolve();
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      INITIALIZE_OPEN_SCREEN_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          102655);
      INITIALIZE_COMPARE_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
              "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
              102553),
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          102547);
      INITIALIZE_GET_VALUE_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
              "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
              102536),
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          102530);
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      GO_TO_URL_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          33026);
      JOIN_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
              "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
              33009),
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          33003);
      GET_VALUE_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
              "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
              32994),
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          32988);
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      REPL_GO_TO_URL_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          33026);
      REPL_JOIN_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
              "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
              33009),
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          33003);
      REPL_GET_VALUE_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
              "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
              32994),
          "/tmp/1590661055216_0.020325129647279616-0/youngandroidproject/../src/valvadex/ai_example_user/SalaDialisi/Screen1.yail",
          32988);
      GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      MY_DB = (SimpleSymbol) new SimpleSymbol("MyDB").readResolve();
      GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      P_GO_TO_URL = (SimpleSymbol) new SimpleSymbol("p$GoToURL").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1_NAME = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Records what the screen contains. It recreates both environments and empties the four queues.
   * Then it handles the global, the screen properties, each handler and each component in
   * declaration order. Each component field is set to null just before its entry, so no object
   * from an earlier run survives. The consumer receives the values that REPL calls return. $define
   * calls this first, because its later steps read these queues.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer consumer = context.consumer;
    // Loads the runtime module and runs its body, so the runtime procedures and the REPL flag used
    // below are in place. A module that is not a Runnable is reported as WrongType.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeBody;
    try {
      runtimeBody = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeBody.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the screen symbol: the form one is Screen1 and the global
    // one is Screen1-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_NAME));
    global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SCREEN1_NAME), "-global-vars").toString());
    // Cleared here and set back to this only in $define, after run has finished.
    Screen1 = null;
    form$Mnname$Mnsymbol = SCREEN1_NAME;
    // Emptied so that entries queued by an earlier run are not created or registered a second
    // time.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is looked up and run a second time, after the fields above have been
    // reset.
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeBodyAgain;
    try {
      runtimeBodyAgain = (Runnable) runtimeModuleAgain;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeBodyAgain.run();
    // In the REPL everything is applied at once; otherwise it is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_GO_TO_URL, goToUrlReplThunk), consumer);
    } else {
      // Queued as (p$GoToURL goToUrlThunk). The thunk is evaluated only by $define, after all
      // components exist.
      addToGlobalVars(P_GO_TO_URL, goToUrlThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ABOUT_SCREEN, "Permette la visione della WebAPP NC_Tablet", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_NAME, "SalaDialisi", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ICON, "N_CSmartDevice.png", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCREEN_ORIENTATION, "landscape", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SHOW_LISTS_AS_JSON, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SIZING, "Responsive", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, THEME, "AppTheme.Light.DarkActionBar", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE, "NC_Tablet: Nephro&Clin 2000 for Smart Devices", TEXT_TYPE);
      // Only the result of the last setting is written to the consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), consumer);
    } else {
      // The Promise delays the screen settings until $define forces it, so they come before any
      // component is created.
      addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    // Each handler is bound by name and then registered separately as a (component . event) pair.
    // dispatchEvent finds the handler through the name, while EventDispatcher needs the
    // registration to send the event here.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
    else
      addToFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    else
      addToEvents(SCREEN1_NAME, INITIALIZE);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(SCREEN1_OTHER_SCREEN_CLOSED, Screen1$OtherScreenClosed);
    else
      addToFormEnvironment(SCREEN1_OTHER_SCREEN_CLOSED, Screen1$OtherScreenClosed);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "OtherScreenClosed");
    else
      addToEvents(SCREEN1_NAME, OTHER_SCREEN_CLOSED);
    // Containers are queued before their children: HorizontalArrangement2 in Screen1,
    // HorizontalScrollArrangement1 inside it, and Naviga inside that. $define creates components
    // in this order and looks up each container by name, so a child queued before its container
    // would get no container object.
    HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, HA2_TYPE_REPL, HORIZONTAL_ARRANGEMENT2, ha2PropertiesReplThunk), consumer);
    } else {
      addToComponents(SCREEN1_NAME, HA2_TYPE, HORIZONTAL_ARRANGEMENT2, ha2PropertiesThunk);
    }
    HorizontalScrollArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, HSA1_TYPE_REPL, HORIZONTAL_SCROLL_ARRANGEMENT1, hsa1WidthReplThunk), consumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, HSA1_TYPE, HORIZONTAL_SCROLL_ARRANGEMENT1, hsa1WidthThunk);
    }
    Naviga = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_SCROLL_ARRANGEMENT1, NAVIGA_TYPE_REPL, NAVIGA, navigaTextReplThunk), consumer);
    } else {
      addToComponents(HORIZONTAL_SCROLL_ARRANGEMENT1, NAVIGA_TYPE, NAVIGA, navigaTextThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(NAVIGA_CLICK, Naviga$Click);
    else
      addToFormEnvironment(NAVIGA_CLICK, Naviga$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Naviga", "Click");
    else
      addToEvents(NAVIGA, CLICK);
    // Setup, Label1 and BtnInfo go directly into HorizontalArrangement2 and are queued after the
    // scrolling area, in this order.
    Setup = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, SETUP_TYPE_REPL, SETUP, setupImageReplThunk), consumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, SETUP_TYPE, SETUP, setupImageThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(SETUP_CLICK, Setup$Click);
    else
      addToFormEnvironment(SETUP_CLICK, Setup$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Setup", "Click");
    else
      addToEvents(SETUP, CLICK);
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, LABEL1_TYPE_REPL, LABEL1, label1PropertiesReplThunk), consumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, LABEL1_TYPE, LABEL1, label1PropertiesThunk);
    }
    BtnInfo = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, BTN_INFO_TYPE_REPL, BTN_INFO, btnInfoImageReplThunk), consumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, BTN_INFO_TYPE, BTN_INFO, btnInfoImageThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(BTN_INFO_CLICK, BtnInfo$Click);
    else
      addToFormEnvironment(BTN_INFO_CLICK, BtnInfo$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BtnInfo", "Click");
    else
      addToEvents(BTN_INFO, CLICK);
    // WebViewer1 and MyDB are children of the screen itself, so they are queued only after the
    // whole row.
    WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, WEB_VIEWER1_TYPE_REPL, WEB_VIEWER1, webViewerPropertiesReplThunk), consumer);
    } else {
      addToComponents(SCREEN1_NAME, WEB_VIEWER1_TYPE, WEB_VIEWER1, webViewerPropertiesThunk);
    }
    MyDB = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, MY_DB_TYPE_REPL, MY_DB, myDbNameReplThunk), consumer);
    } else {
      addToComponents(SCREEN1_NAME, MY_DB_TYPE, MY_DB, myDbNameThunk);
    }
    // Called last, after every entry above has been applied or queued.
    runtime.initRuntime();
  }

  static Object goToUrlReplBody() throws Throwable {
    runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("HTTP://", runtime.callComponentMethod(MY_DB, GET_VALUE, LList.list2("URL", ""), REPL_GET_VALUE_TYPES)), REPL_JOIN_TYPES, "join")), REPL_GO_TO_URL_TYPES);
    return runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Returns the ModuleMethod in goToUrlProcedureField, which is null until a Screen1 has been
   * constructed.
   */
  static Procedure goToUrlProcedure() {
    return goToUrlProcedureField;
  }

  /**
   * Does the same steps as goToUrlReplBody with the non-REPL type lists. Naviga$Click does the
   * same load without touching the title.
   */
  static Object goToUrlBody() throws Throwable {
    runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("HTTP://", runtime.callComponentMethod(MY_DB, GET_VALUE, LList.list2("URL", ""), GET_VALUE_TYPES)), JOIN_TYPES, "join")), GO_TO_URL_TYPES);
    return runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Holds the screen-level settings, which $define applies by forcing the queued Promise. run
   * applies the same values directly in the REPL, so any change here must be made there too.
   * Returns the result of the last setting.
   */
  static Object screenPropertiesBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ABOUT_SCREEN, "Permette la visione della WebAPP NC_Tablet", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_NAME, "SalaDialisi", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ICON, "N_CSmartDevice.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCREEN_ORIENTATION, "landscape", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SHOW_LISTS_AS_JSON, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SIZING, "Responsive", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, THEME, "AppTheme.Light.DarkActionBar", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE, "NC_Tablet: Nephro&Clin 2000 for Smart Devices", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  // Opens the settings screen while no URL is stored, otherwise loads the stored URL.
  public Object Screen1$Initialize() throws Throwable {
    // Every handler here calls setThisForm first, before any component call.
    runtime.setThisForm();
    // text= compares the stored value with empty text, and because GetValue has a default, a
    // missing tag also counts as empty. In the other branch, p$GoToURL is fetched from the current
    // form environment, with the runtime's null value as fallback, and called with no arguments.
    return runtime.callYailPrimitive(strings.string$Eq$Qu,
        LList.list2(runtime.callComponentMethod(MY_DB, GET_VALUE, LList.list2("URL", ""), INITIALIZE_GET_VALUE_TYPES), ""), INITIALIZE_COMPARE_TYPES, "text=")
        != Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Impostazioni"), INITIALIZE_OPEN_SCREEN_TYPES, "open another screen")
        : Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_GO_TO_URL, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Runs when another screen closes and receives that screen's name and result. After
   * "Impostazioni" closes, the result is saved in MyDB under "URL". Then, for any closing screen,
   * an empty result reopens "Impostazioni" and any other result loads the page through p$GoToURL.
   */
  public Object Screen1$OtherScreenClosed(Object otherScreenName, Object result) throws Throwable {
    Object sanitizedScreenName = runtime.sanitizeComponentData(otherScreenName);
    Object sanitizedResult = runtime.sanitizeComponentData(result);
    runtime.setThisForm();
    // A Package value is treated as an unbound variable. It is replaced by what signalRuntimeError
    // returns, which reports that $otherScreenName is not bound, under "Unbound Variable".
    if (sanitizedScreenName instanceof Package) {
      sanitizedScreenName = runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(OTHER_SCREEN_NAME_VAR), " is not bound in the current context"),
          "Unbound Variable");
    }
    if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(sanitizedScreenName, "Impostazioni"), CLOSED_SCREEN_COMPARE_TYPES, "text=")
        != Boolean.FALSE) {
      // The same unbound check is made inline here, because the result is stored before the
      // separate check below runs.
      runtime.callComponentMethod(MY_DB, STORE_VALUE, LList.list2("URL", sanitizedResult instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
              runtime.getDisplayRepresentation(RESULT_VAR), " is not bound in the current context"),
              "Unbound Variable") : sanitizedResult), CLOSED_STORE_VALUE_TYPES);
    }
    if (sanitizedResult instanceof Package) {
      sanitizedResult = runtime.signalRuntimeError(strings.stringAppend("The variable ",
          runtime.getDisplayRepresentation(RESULT_VAR), " is not bound in the current context"),
          "Unbound Variable");
    }
    // An empty result, such as when the settings screen returns no text, reopens "Impostazioni".
    if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(sanitizedResult, ""), CLOSED_RESULT_COMPARE_TYPES, "text=") != Boolean.FALSE) {
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Impostazioni"), CLOSED_OPEN_SCREEN_TYPES, "open another screen");
    }
    // Otherwise p$GoToURL is fetched and called with no arguments, as in Screen1$Initialize.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_GO_TO_URL, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Runs after its component exists and gives the row BACKGROUND_COLOR_VALUE as background and
   * FILL_PARENT as width. The non-REPL twin below sets the same values.
   */
  static Object ha2PropertiesReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object ha2PropertiesBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Only the width of the scrolling area is set.
   */
  static Object hsa1WidthBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_SCROLL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object hsa1WidthReplBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_SCROLL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Gives Naviga the font size in FONT_SIZE_VALUE and the caption "Naviga"; Label1 uses the same
   * font size value.
   */
  static Object navigaTextReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NAVIGA, FONT_SIZE, FONT_SIZE_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(NAVIGA, TEXT, "Naviga", TEXT_TYPE);
  }

  static Object navigaTextBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NAVIGA, FONT_SIZE, FONT_SIZE_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(NAVIGA, TEXT, "Naviga", TEXT_TYPE);
  }

  public Object Naviga$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("HTTP://", runtime.callComponentMethod(MY_DB, GET_VALUE, LList.list2("URL", ""), NAVIGA_GET_VALUE_TYPES)), NAVIGA_JOIN_TYPES, "join")), NAVIGA_GO_TO_URL_TYPES);
  }

  /**
   * Height and Width both take ICON_SIZE, and the button shows the file "setup.png".
   */
  static Object setupImageReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SETUP, HEIGHT, ICON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SETUP, IMAGE, "setup.png", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SETUP, WIDTH, ICON_SIZE, NUMBER_TYPE);
  }

  static Object setupImageBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SETUP, HEIGHT, ICON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SETUP, IMAGE, "setup.png", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SETUP, WIDTH, ICON_SIZE, NUMBER_TYPE);
  }

  /**
   * Opens "Impostazioni". When it closes, Screen1$OtherScreenClosed stores its result as the new
   * URL.
   */
  public Object Setup$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Impostazioni"), SETUP_OPEN_SCREEN_TYPES, "open another screen");
  }

  /**
   * Label1 shows fixed text, and the leading spaces are part of that value.
   */
  static Object label1PropertiesReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, FONT_SIZE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "     123", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, TEXT_COLOR_VALUE, NUMBER_TYPE);
  }

  static Object label1PropertiesBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, FONT_SIZE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "     123", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, TEXT_COLOR_VALUE, NUMBER_TYPE);
  }

  /**
   * Has the same shape as Setup, but uses the image "info.png".
   */
  static Object btnInfoImageReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BTN_INFO, HEIGHT, ICON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BTN_INFO, IMAGE, "info.png", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(BTN_INFO, WIDTH, ICON_SIZE, NUMBER_TYPE);
  }

  static Object btnInfoImageBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BTN_INFO, HEIGHT, ICON_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BTN_INFO, IMAGE, "info.png", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(BTN_INFO, WIDTH, ICON_SIZE, NUMBER_TYPE);
  }

  /**
   * Opens "Informazioni". Its closing also goes through Screen1$OtherScreenClosed, but only a
   * screen named "Impostazioni" updates the stored URL.
   */
  public Object BtnInfo$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Informazioni"), INFO_OPEN_SCREEN_TYPES, "open another screen");
  }

  /**
   * The viewer fills its parent in both directions, and IgnoreSslErrors is set to false.
   */
  static Object webViewerPropertiesReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, IGNORE_SSL_ERRORS, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object webViewerPropertiesBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, IGNORE_SSL_ERRORS, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Sets the TinyDB namespace "MyDB", within which GetValue and StoreValue read and write the tag
   * "URL".
   */
  static Object myDbNameReplBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(MY_DB, NAMESPACE, "MyDB", TEXT_TYPE);
  }

  static Object myDbNameBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(MY_DB, NAMESPACE, "MyDB", TEXT_TYPE);
  }

  /**
   * Used by dispatchGenericEvent to build the handler name; for example, a Button component gives
   * "Button". A null component throws NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * setClassicModeFromYail(false) runs before super.onCreate, so the setting is already made when
   * the base class's onCreate runs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppInventorCompatActivity.setClassicModeFromYail(false);
    super.onCreate(savedInstanceState);
  }

  public void androidLogForm(Object message) {}

  /**
   * Formats a log line and then binds the value; binding a name that is already bound replaces the
   * earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
    form$Mnenvironment.put(name, value);
  }

  // Returns defaultValue when there is no form environment or the name is unbound.
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Reads form$Mnenvironment without the null check that lookupInFormEnvironment makes, so run
   * must have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return form$Mnenvironment.isBound(symbol);
  }

  /**
   * Works like addToFormEnvironment but targets the global-variable environment. $define calls it
   * with the value of each evaluated thunk.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a (component . event) pair. For example, queuing (Naviga . Click) after Screen1's two
   * events puts it ahead of both.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-item list that $define reads back with car, cadr, caddr and cadddr: container,
   * type, name and init thunk.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object init) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), components$Mnto$Mncreate);
  }

  /**
   * Prepends (var thunk). $define reverses the list, so variables are evaluated in the order they
   * were queued.
   */
  public void addToGlobalVars(Object var, Object val) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or Promise. $define reverses the list and forces each entry in the order it
   * was queued.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Sends the error's text through RetValManager, or null when the error is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }

  /**
   * Shows a runtime error alert for ex. getMessage is looked up by name and called for the text.
   * The title is the error type of a YailRuntimeError, or "Runtime Error" otherwise, and the
   * button reads "End Application". Any failure while doing this is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(),
          (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Sends a component event to its handler and returns whether the handler ran without error. If
   * the component name is unbound, delegation for that name and event is removed and false is
   * returned. If the name is bound to a different object, false is returned without calling
   * anything. Otherwise the handler from lookupHandler is applied to the event arguments as a
   * list.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled = true;
    SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      if (lookupInFormEnvironment(registeredObject) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // When no handler is bound, lookupHandler returns FALSE, applying it throws, and the
          // Throwable branch below reports the failure.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (PermissionException exception) {
          exception.printStackTrace();
          boolean isThisForm = this == component;
          // A failing PermissionNeeded handler of the form itself is reported instead of re-signalled.
          if (!isThisForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(component, eventName, exception.getPermissionNeeded());
          } else {
            processException(exception);
          }
          // A handler failure makes the method return false even though the event reached its
          // handler.
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Calls the catch-all handler for the component's type, if one is bound. The symbol is any$, the
   * simple class name, $ and the event, so a Click from a Button looks for any$Button$Click. The
   * handler receives the component, notAlreadyHandled as a Boolean, then the event arguments.
   * Failures are handled as in dispatchEvent, but nothing is returned.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // lookupInFormEnvironment yields FALSE when the name is unbound, so a missing catch-all
    // handler is skipped without error.
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
          PermissionDenied(component, eventName, exception.getPermissionNeeded());
        } else {
          processException(exception);
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName and looks that symbol up;
   * handlers here are bound under symbols such as Naviga$Click. A null name is passed on as null,
   * and FALSE is returned when nothing is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
  }

  /**
   * Builds the live screen from what run queued. The order is fixed: run, bind the form, register
   * events, force the screen properties, create components, evaluate globals, apply each
   * component's property thunk, then pass each component to callInitialize. Each step needs the
   * ones before it: property thunks need their components, and children need their containers
   * bound.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is logged and shown, and definition carries on with whatever was
        // queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // From here on, the static field and the name Screen1 in the form environment both refer to
      // this instance. Components queued with Screen1 as their container are created inside it.
      Screen1 = this;
      addToFormEnvironment(SCREEN1_NAME, this);
      Pair eventPair;
      // Events are registered in list order, newest first. Each pair's car is the component name
      // and its cdr is the event name, and a node that is not a Pair fails with WrongType.
      for (Object node = events$Mnto$Mnregister; node != LList.Empty; node = eventPair.getCdr()) {
        try {
          eventPair = (Pair) node;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, node);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = (componentName == null) ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, (eventName == null) ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by the three component loops below, so creation, property
        // setting and initialization all follow the queued order.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Added after run, so it lands at the front of the queue. After the reverse below it is
        // evaluated last, after p$GoToURL.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        Pair thunkPair;
        for (Object node = lists.reverse(form$Mndo$Mnafter$Mncreation); node != LList.Empty; node = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) node;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, node);
          }
          // Forcing evaluates each Promise; the only one queued by run holds
          // screenPropertiesThunk.
          misc.force(thunkPair.getCar());
        }
        // Create every component inside its container and bind it to its field and name.
        Pair createPair;
        for (Object node = components; node != LList.Empty; node = createPair.getCdr()) {
          try {
            createPair = (Pair) node;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, node);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds an instance of the named class with the container object as
          // constructor argument; for example, Naviga is built with the
          // HorizontalScrollArrangement1 object.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Writes the new object into the field named by the component symbol, such as the Naviga
          // field.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Binding the name here is what lets later entries use this component as their
          // container.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair globalPair;
        for (Object node = lists.reverse(global$Mnvars$Mnto$Mncreate); node != LList.Empty; node = globalPair.getCdr()) {
          try {
            globalPair = (Pair) node;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, node);
          }
          Object varVal = globalPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each thunk is called with no arguments, and its return value becomes the variable's
          // value.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair initPair;
        for (Object node = components; node != LList.Empty; node = initPair.getCdr()) {
          try {
            initPair = (Pair) node;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, node);
          }
          Object componentInfo = initPair.getCar();
          Object init = lists.cadddr.apply1(componentInfo);
          // An init entry of FALSE means there is no property thunk; every entry queued by run has
          // one.
          if (init != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init);
          }
        }
        Pair initializePair;
        for (Object node = components; node != LList.Empty; node = initializePair.getCdr()) {
          try {
            initializePair = (Pair) node;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, node);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads back the field filled by the creation loop and passes it to callInitialize.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        // Returning here skips the catch below. A YailRuntimeError from any step above is shown by
        // processException and ends definition early, while any other Throwable is rethrown
        // unchanged.
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the symbols into one symbol; for example, the symbols a, b and c give the
   * symbol abc. Names are collected in reverse and reversed in place before string-append, and a
   * non-symbol argument fails with WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(args, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) element;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, element);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Supplies the value of the *the-null-value* global.
   */
  static Object nullValueThunkBody() {
    return null;
  }

  /**
   * Registers the module and then creates one ModuleMethod per callable body. Each one is tied by
   * a selector number to a frame that points back to this instance, and is named by a symbol or a
   * string, or null for anonymous thunks. Because the thunk fields are static, building a second
   * Screen1 replaces them for all code that reads them.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME_SYM, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM_SYM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT_SYM, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT_SYM, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT_SYM, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS_SYM, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS_SYM, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS_SYM, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR_SYM, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT_SYM, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT_SYM, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER_SYM, 8194);
    nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6981015161475740401.scm:622");
    $define = new ModuleMethod(frame, 19, "$define", 0);
    goToUrlReplThunk = new ModuleMethod(frame, 20, null, 0);
    goToUrlProcedureField = new ModuleMethod(frame, 21, null, 0);
    goToUrlThunk = new ModuleMethod(frame, 22, null, 0);
    screenPropertiesThunk = new ModuleMethod(frame, 23, null, 0);
    Screen1$Initialize = new ModuleMethod(frame, 24, SCREEN1_INITIALIZE, 0);
    Screen1$OtherScreenClosed = new ModuleMethod(frame, 25, SCREEN1_OTHER_SCREEN_CLOSED, 8194);
    ha2PropertiesReplThunk = new ModuleMethod(frame, 26, null, 0);
    ha2PropertiesThunk = new ModuleMethod(frame, 27, null, 0);
    hsa1WidthReplThunk = new ModuleMethod(frame, 28, null, 0);
    hsa1WidthThunk = new ModuleMethod(frame, 29, null, 0);
    navigaTextReplThunk = new ModuleMethod(frame, 30, null, 0);
    navigaTextThunk = new ModuleMethod(frame, 31, null, 0);
    Naviga$Click = new ModuleMethod(frame, 32, NAVIGA_CLICK, 0);
    setupImageReplThunk = new ModuleMethod(frame, 33, null, 0);
    setupImageThunk = new ModuleMethod(frame, 34, null, 0);
    Setup$Click = new ModuleMethod(frame, 35, SETUP_CLICK, 0);
    label1PropertiesReplThunk = new ModuleMethod(frame, 36, null, 0);
    label1PropertiesThunk = new ModuleMethod(frame, 37, null, 0);
    btnInfoImageReplThunk = new ModuleMethod(frame, 38, null, 0);
    btnInfoImageThunk = new ModuleMethod(frame, 39, null, 0);
    BtnInfo$Click = new ModuleMethod(frame, 40, BTN_INFO_CLICK, 0);
    webViewerPropertiesReplThunk = new ModuleMethod(frame, 41, null, 0);
    webViewerPropertiesThunk = new ModuleMethod(frame, 42, null, 0);
    myDbNameReplThunk = new ModuleMethod(frame, 43, null, 0);
    myDbNameThunk = new ModuleMethod(frame, 44, null, 0);
  }

  /**
   * The one-argument form used by dispatch and $define: a missing binding gives FALSE, which
   * callers test for.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runs the module body with its output discarded. The context's consumer is swapped for
   * VoidConsumer, so values written by run(CallContext) are dropped. ModuleBody.runCleanup then
   * receives the failure, if any, along with the saved consumer.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, savedConsumer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked Throwable pass without being declared. Callers write throw
    // rethrow(t), so Java's flow rules treat the branch as ended.
    throw (T) thrown;
  }
}
