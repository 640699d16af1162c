/*
 * Routes calls on the form's module procedures to the Number form. Kawa identifies each procedure
 * by an integer selector. A matchN method checks the arguments and stores them in a CallContext,
 * and the applyN method of the same arity then runs either a static property setter or an instance
 * method. Selectors 18–136, 139 and 141 take no arguments; 1, 2, 3, 5, 7, 12–14, 137 and 138 take
 * one; 4, 5, 8, 9, 11, 17 and 140 take two; 10, 15 and 16 take four. Selector 5 appears in both
 * the one- and two-argument groups. Instance calls go through the shared $main field, so it must
 * be set before any of them run.
 */
package com.cynetro.msdappdeveloper.RDS_NAG7;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Dispatches the form's module methods by selector. */
public class Number$frame extends ModuleBody
{
  /**
   * Form instance that receives every call except the static Number setters in apply0. Every case
   * in apply1, apply2 and apply4 dereferences it, so if it is null those cases throw
   * NullPointerException.
   */
  Number $main;

  /**
   * Runs zero-argument procedures. Most cases call a static setter on Number, where each component
   * has a Repl setter on one selector and a plain setter on the next (27/28, 29/30, 32/33 through
   * 122/123, 124/125, 127/128, 129/130 through 135/136). Selectors 19, 24–26, 31, 126, 139 and 141
   * call the form instance instead.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
      {
      case 18:
        return Number.nullValue();
      case 19:
        // The result of $define is not passed on; Values.empty is returned in its place.
        this.$main.$define();
        return Values.empty;
      case 20:
        return Number.setFormProperties();
      case 21:
        return Number.spinGetter();
      case 22:
        return Number.spin();
      case 23:
        return Number.spinRepl();
      case 24:
        return this.$main.Number$BackPressed();
      case 25:
        return this.$main.Number$TitleBarBackButtonClick();
      case 26:
        return this.$main.Number$Initialize();
      case 27:
        return Number.setVerticalNumberReplProperties();
      case 28:
        return Number.setVerticalNumberProperties();
      case 29:
        return Number.setAdmobBannerReplProperties();
      case 30:
        return Number.setAdmobBannerProperties();
      case 31:
        return this.$main.Admob_Banner1$AdLoaded();
      case 32:
        return Number.setLabel1ReplProperties();
      case 33:
        return Number.setLabel1Properties();
      case 34:
        return Number.setLabel2ReplProperties();
      case 35:
        return Number.setLabel2Properties();
      case 36:
        return Number.setLabel3ReplProperties();
      case 37:
        return Number.setLabel3Properties();
      case 38:
        return Number.setLabel4ReplProperties();
      case 39:
        return Number.setLabel4Properties();
      case 40:
        return Number.setLabel5ReplProperties();
      case 41:
        return Number.setLabel5Properties();
      case 42:
        return Number.setLabel6ReplProperties();
      case 43:
        return Number.setLabel6Properties();
      case 44:
        return Number.setLabel7ReplProperties();
      case 45:
        return Number.setLabel7Properties();
      case 46:
        return Number.setLabel8ReplProperties();
      case 47:
        return Number.setLabel8Properties();
      case 48:
        return Number.setLabel9ReplProperties();
      case 49:
        return Number.setLabel9Properties();
      case 50:
        return Number.setLabel10ReplProperties();
      case 51:
        return Number.setLabel10Properties();
      case 52:
        return Number.setLabel11ReplProperties();
      case 53:
        return Number.setLabel11Properties();
      case 54:
        return Number.setLabel12ReplProperties();
      case 55:
        return Number.setLabel12Properties();
      case 56:
        return Number.setLabel13ReplProperties();
      case 57:
        return Number.setLabel13Properties();
      case 58:
        return Number.setLabel14ReplProperties();
      case 59:
        return Number.setLabel14Properties();
      case 60:
        return Number.setLabel15ReplProperties();
      case 61:
        return Number.setLabel15Properties();
      case 62:
        return Number.setLabel16ReplProperties();
      case 63:
        return Number.setLabel16Properties();
      case 64:
        return Number.setLabel17ReplProperties();
      case 65:
        return Number.setLabel17Properties();
      case 66:
        return Number.setLabel18ReplProperties();
      case 67:
        return Number.setLabel18Properties();
      case 68:
        return Number.setLabel19ReplProperties();
      case 69:
        return Number.setLabel19Properties();
      case 70:
        return Number.setLabel20ReplProperties();
      case 71:
        return Number.setLabel20Properties();
      case 72:
        return Number.setLabel21ReplProperties();
      case 73:
        return Number.setLabel21Properties();
      case 74:
        return Number.setLabel22ReplProperties();
      case 75:
        return Number.setLabel22Properties();
      case 76:
        return Number.setLabel23ReplProperties();
      case 77:
        return Number.setLabel23Properties();
      case 78:
        return Number.setLabel24ReplProperties();
      case 79:
        return Number.setLabel24Properties();
      case 80:
        return Number.setLabel25ReplProperties();
      case 81:
        return Number.setLabel25Properties();
      case 82:
        return Number.setLabel26ReplProperties();
      case 83:
        return Number.setLabel26Properties();
      case 84:
        return Number.setLabel27ReplProperties();
      case 85:
        return Number.setLabel27Properties();
      case 86:
        return Number.setLabel28ReplProperties();
      case 87:
        return Number.setLabel28Properties();
      case 88:
        return Number.setLabel29ReplProperties();
      case 89:
        return Number.setLabel29Properties();
      case 90:
        return Number.setLabel30ReplProperties();
      case 91:
        return Number.setLabel30Properties();
      case 92:
        return Number.setLabel31ReplProperties();
      case 93:
        return Number.setLabel31Properties();
      case 94:
        return Number.setLabel32ReplProperties();
      case 95:
        return Number.setLabel32Properties();
      case 96:
        return Number.setLabel33ReplProperties();
      case 97:
        return Number.setLabel33Properties();
      case 98:
        return Number.setLabel34ReplProperties();
      case 99:
        return Number.setLabel34Properties();
      case 100:
        return Number.setLabel35ReplProperties();
      case 101:
        return Number.setLabel35Properties();
      case 102:
        return Number.setLabel36ReplProperties();
      case 103:
        return Number.setLabel36Properties();
      case 104:
        return Number.setLabel37ReplProperties();
      case 105:
        return Number.setLabel37Properties();
      case 106:
        return Number.setLabel38ReplProperties();
      case 107:
        return Number.setLabel38Properties();
      case 108:
        return Number.setLabel39ReplProperties();
      case 109:
        return Number.setLabel39Properties();
      case 110:
        return Number.setLabel40ReplProperties();
      case 111:
        return Number.setLabel40Properties();
      case 112:
        return Number.setLabel41ReplProperties();
      case 113:
        return Number.setLabel41Properties();
      case 114:
        return Number.setLabel42ReplProperties();
      case 115:
        return Number.setLabel42Properties();
      case 116:
        return Number.setLabel43ReplProperties();
      case 117:
        return Number.setLabel43Properties();
      case 118:
        return Number.setLabel44ReplProperties();
      case 119:
        return Number.setLabel44Properties();
      case 120:
        return Number.setLabel45ReplProperties();
      case 121:
        return Number.setLabel45Properties();
      case 122:
        return Number.setLabel46ReplProperties();
      case 123:
        return Number.setLabel46Properties();
      case 124:
        return Number.setCardSpinReplProperties();
      case 125:
        return Number.setCardSpinProperties();
      case 126:
        return this.$main.Card_spin$Click();
      case 127:
        return Number.setLabelSpinReplProperties();
      case 128:
        return Number.setLabelSpinProperties();
      case 129:
        return Number.setLabelR1ReplProperties();
      case 130:
        return Number.setLabelR1Properties();
      case 131:
        return Number.setLabelR2ReplProperties();
      case 132:
        return Number.setLabelR2Properties();
      case 133:
        return Number.setLabelR3ReplProperties();
      case 134:
        return Number.setLabelR3Properties();
      case 135:
        return Number.setLabelR4ReplProperties();
      case 136:
        return Number.setLabelR4Properties();
      // These two ad-loaded handlers are out of numeric order, which has no effect on which case a
      // selector reaches.
      case 141:
        return this.$main.Admob_Interstitial1$AdLoaded();
      case 139:
        return this.$main.Admob_Rewarded1$AdLoaded();
      }
    // Any selector not listed here, including those that take arguments, falls to ModuleBody's own
    // apply0.
    return super.apply0(method);
  }

  /**
   * Runs one-argument procedures. Where the target method needs a Bundle or a Symbol, the argument
   * is cast first. A failed cast becomes a WrongType naming the procedure and argument position 1,
   * so the error reports the procedure rather than a bare cast failure.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
      {
      case 1:
        return this.$main.getSimpleName(arg);
      case 2:
        {
          Number form = this.$main;
          Bundle bundle;
          try
            {
              // A null arg passes this cast, since casting null never throws. match1 rejects null
              // for this selector because instanceof is false for null, but a direct apply1 call
              // lets it through to onCreate.
              bundle = (Bundle)arg;
            }
          catch (ClassCastException e)
            {
              // The ClassCastException is passed into WrongType together with the procedure name
              // and the argument position.
              throw new WrongType(e, "onCreate", 1, arg);
            }
          form.onCreate(bundle);
          return Values.empty;
        }
      case 3:
        this.$main.androidLogForm(arg);
        return Values.empty;
      case 5:
        {
          Number form = this.$main;
          Symbol symbol;
          try
            {
              symbol = (Symbol)arg;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }
          // One-argument lookup: only the symbol is given; the two-argument variant is selector 5
          // in apply2.
          return form.lookupInFormEnvironment(symbol);
        }
      case 7:
        {
          Number form = this.$main;
          Symbol symbol;
          try
            {
              symbol = (Symbol)arg;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }
          // The Java boolean is mapped onto the shared Boolean constants so the caller receives an
          // Object.
          return form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
      case 12:
        // The argument is handed over without a cast, as in selectors 1, 3 and 13.
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 13:
        this.$main.sendError(arg);
        return Values.empty;
      case 14:
        // processException gets arg uncast here; match1 is the step that turns away a
        // non-Throwable for this selector.
        this.$main.processException(arg);
        return Values.empty;
      // The rewarded-ad failure handlers take one argument and their result is returned unchanged.
      case 138:
        return this.$main.Admob_Rewarded1$AdFailedToLoad(arg);
      case 137:
        return this.$main.Admob_Rewarded1$AdFailedToDisplay(arg);
      }
    return super.apply1(method, arg);
  }

  /**
   * Runs two-argument procedures. The default case is written first but is taken only when no
   * listed selector matches.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
      {
      default:
        return super.apply2(method, arg1, arg2);
      case 4:
        {
          Number form = this.$main;
          Symbol symbol;
          try
            {
              symbol = (Symbol)arg1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
          // Only arg1 is type-checked; arg2 is bound to the symbol exactly as given.
          form.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        }
      case 5:
        {
          Number form = this.$main;
          Symbol symbol;
          try
            {
              symbol = (Symbol)arg1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
          // Two-argument lookup: arg2 is passed to the form alongside the symbol, and only the
          // symbol is checked.
          return form.lookupInFormEnvironment(symbol, arg2);
        }
      case 17:
        // Selectors 17, 11 and 9 forward both arguments without any cast.
        return this.$main.lookupHandler(arg1, arg2);
      case 11:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 9:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 8:
        {
          Number form = this.$main;
          Symbol symbol;
          try
            {
              symbol = (Symbol)arg1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
          form.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        }
      // The reward handler is the only two-argument event handler here, and its result is returned
      // as-is.
      case 140:
        return this.$main.Admob_Rewarded1$AdOnReward(arg1, arg2);
      }
  }

  /**
   * Runs four-argument procedures. Selectors 15 and 16 cast each typed argument in order and
   * report the first failing position (1 to 4) through WrongType. Selector 10 passes all four
   * arguments to addToComponents unchecked.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    Number form;
    switch (method.selector)
      {
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
      case 15:
        {
          form = this.$main;
          Component component;
          try
            {
              component = (Component)arg1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
          String componentName;
          try
            {
              componentName = (String)arg2;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
          String eventName;
          try
            {
              eventName = (String)arg3;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 3, arg3);
            }
          Object[] args;
          try
            {
              args = (Object[])arg4;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
          // dispatchEvent's boolean result is boxed. dispatchGenericEvent in selector 16 returns
          // nothing, so that case yields Values.empty.
          return form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
      case 16:
        {
          form = this.$main;
          Component component;
          try
            {
              component = (Component)arg1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }
          String eventName;
          try
            {
              eventName = (String)arg2;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }
          // Anything other than #f counts as true.
          boolean notAlreadyHandled = arg3 != Boolean.FALSE;
          Object[] args;
          try
            {
              args = (Object[])arg4;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }
          form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          return Values.empty;
        }
      case 10:
        // There is no return here: case 10 leaves the switch and reaches the shared Values.empty
        // return below.
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
      }
    return Values.empty;
  }

  /**
   * Checks a zero-argument call. None of the listed selectors need a check, so they all leave the
   * switch and record the procedure. Selectors not listed go to ModuleBody.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
      default:
        return super.match0(proc, context);
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
      case 66:
      case 67:
      case 68:
      case 69:
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
      case 76:
      case 77:
      case 78:
      case 79:
      case 80:
      case 81:
      case 82:
      case 83:
      case 84:
      case 85:
      case 86:
      case 87:
      case 88:
      case 89:
      case 90:
      case 91:
      case 92:
      case 93:
      case 94:
      case 95:
      case 96:
      case 97:
      case 98:
      case 99:
      case 100:
      case 101:
      case 102:
      case 103:
      case 104:
      case 105:
      case 106:
      case 107:
      case 108:
      case 109:
      case 110:
      case 111:
      case 112:
      case 113:
      case 114:
      case 115:
      case 116:
      case 117:
      case 118:
      case 119:
      case 120:
      case 121:
      case 122:
      case 123:
      case 124:
      case 125:
      case 126:
      case 127:
      case 128:
      case 129:
      case 130:
      case 131:
      case 132:
      case 133:
      case 134:
      case 135:
      case 136:
      case 139:
      case 141:
    }
    // pc is set to the number of stored argument values, here 0, and a return of 0 signals that
    // the call matched.
    context.proc = proc;
    context.pc = 0;
    return 0;
  }

  /**
   * Checks a one-argument call before it runs. Selector 2 needs a Bundle, 14 a Throwable, and 5
   * and 7 a Symbol. A failed check returns -786431 without touching the context. The unchecked
   * selectors (1, 3, 12, 13, 137, 138) simply leave the switch and are stored.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
      default:
        return super.match1(proc, value1, context);
      case 2:
        if (!(value1 instanceof Bundle))
          return -786431;
        break;
      case 14:
        if (!(value1 instanceof Throwable))
          return -786431;
        break;
      case 5:
      case 7:
        if (!(value1 instanceof Symbol))
          return -786431;
        break;
      case 1:
      case 3:
      case 12:
      case 13:
      case 137:
      case 138:
    }
    // The argument is saved and pc set to 1 only after its check passes, so a rejected call leaves
    // the context unchanged.
    context.value1 = value1;
    context.proc = proc;
    context.pc = 1;
    return 0;
  }

  /**
   * Checks a two-argument call. Only value1 is tested, and only for the symbol-based environment
   * selectors 4, 5 and 8. Selectors 9, 11, 17 and 140 accept any values.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
      default:
        return super.match2(proc, value1, value2, context);
      case 4:
      case 5:
      case 8:
        if (!(value1 instanceof Symbol))
          return -786431;
        break;
      case 9:
      case 11:
      case 17:
      case 140:
    }
    // Both values are stored and pc is set to 2, the count of stored arguments.
    context.value1 = value1;
    context.value2 = value2;
    context.proc = proc;
    context.pc = 2;
    return 0;
  }

  /**
   * Checks a four-argument call. Selector 15 tests each argument in order and stores it as soon as
   * it passes, returning -786431 through -786428 for the first failing position. For example, a
   * Component and a String followed by a non-String third value return -786429, with value1 and
   * value2 already written to the context.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
      default:
        return super.match4(proc, value1, value2, value3, value4, context);
      case 15:
        if (!(value1 instanceof Component))
          return -786431;
        context.value1 = value1;
        if (!(value2 instanceof String))
          return -786430;
        context.value2 = value2;
        if (!(value3 instanceof String))
          return -786429;
        context.value3 = value3;
        if (!(value4 instanceof Object[]))
          return -786428;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
      case 16:
        if (!(value1 instanceof Component))
          return -786431;
        context.value1 = value1;
        if (!(value2 instanceof String))
          return -786430;
        context.value2 = value2;
        // value3 is read as a flag, so any value passes.
        context.value3 = value3;
        // value4 is stored without a type check here, unlike in selector 15, so keep the two
        // cases separate when editing.
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
      // Selector 10 has no checks and uses the shared store below, which sets all four values and
      // pc 4.
      case 10:
    }
    context.value1 = value1;
    context.value2 = value2;
    context.value3 = value3;
    context.value4 = value4;
    context.proc = proc;
    context.pc = 4;
    return 0;
  }
}
