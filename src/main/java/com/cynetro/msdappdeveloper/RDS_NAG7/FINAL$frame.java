/*
 * Routes calls made through the ModuleMethod objects that FINAL's constructor creates, sending
 * each one to the FINAL instance held in form or to one of FINAL's static helpers according to the
 * method's selector number. Kawa first calls a matchN method with the arguments. That method
 * checks their types, stores them in the CallContext with pc set to the argument count and returns
 * 0, or returns a nonzero code when the arguments do not match. The applyN method with the same
 * arity then makes the actual call. Selectors that no switch handles fall through to the
 * ModuleBody superclass.
 */
package com.cynetro.msdappdeveloper.RDS_NAG7;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class FINAL$frame
  extends ModuleBody
{

  /**
   * Selectors 18 to 29 take no arguments. The set…Properties helpers and nullValue are static on
   * FINAL, while $define and the three event handlers run on the form instance.
   */
  @Override
  public Object apply0(ModuleMethod $mod)
      throws Throwable
  {
    switch ($mod.selector) {
    case 18:
        return FINAL.nullValue();
    case 19:
        // $define returns nothing, so Values.empty is handed back as the Scheme result.
        form.$define();
        return Values.empty;
    case 20:
        return FINAL.setFormProperties();
    case 21:
        // Handler selectors 21 and 22 are reached through this frame's form field.
        return form.FINAL$BackPressed();
    case 22:
        return form.FINAL$Initialize();
    case 23:
        return FINAL.setVerticalResultReplProperties();
    case 24:
        return FINAL.setVerticalResultProperties();
    case 25:
        return FINAL.setAdmobBannerReplProperties();
    case 26:
        return FINAL.setAdmobBannerProperties();
    case 27:
        return form.Admob_Banner1$AdLoaded();
    case 28:
        return FINAL.setPhotoViewReplProperties();
    case 29:
        return FINAL.setPhotoViewProperties();
    }
    return super.apply0($mod);
  }

  /**
   * One-argument selectors; FINAL methods that return void yield Values.empty and the others pass
   * their result through unchanged.
   */
  @Override
  public Object apply1(ModuleMethod $mod, Object $arg1)
      throws Throwable
  {
    switch ($mod.selector) {
    case 1:
        return form.getSimpleName($arg1);
    case 2:
        form.onCreate((Bundle)$arg1);
        return Values.empty;
    case 3:
        form.androidLogForm($arg1);
        return Values.empty;
    // Selector 5 also appears in apply2: this one-argument call relies on
    // lookupInFormEnvironment's Boolean.FALSE default, while the two-argument call supplies its
    // own default.
    case 5:
        return form.lookupInFormEnvironment((Symbol)$arg1);
    case 7:
        // The result must be an object, so the primitive boolean becomes Boolean.TRUE or
        // Boolean.FALSE.
        return ! form.isBoundInFormEnvironment((Symbol)$arg1)?Boolean.FALSE:Boolean.TRUE;
    case 12:
        form.addToFormDoAfterCreation($arg1);
        return Values.empty;
    case 13:
        form.sendError($arg1);
        return Values.empty;
    case 14:
        form.processException($arg1);
        return Values.empty;
    }
    return super.apply1($mod, $arg1);
  }

  @Override
  public Object apply2(ModuleMethod $mod, Object $arg1, Object $arg2)
      throws Throwable
  {
    // The casts to Symbol on selectors 4, 5 and 8 cannot fail here because match2 has already
    // rejected any other first argument.
    switch ($mod.selector) {
    case 4:
        form.addToFormEnvironment((Symbol)$arg1, $arg2);
        return Values.empty;
    case 5:
        return form.lookupInFormEnvironment((Symbol)$arg1, $arg2);
    case 8:
        form.addToGlobalVarEnvironment((Symbol)$arg1, $arg2);
        return Values.empty;
    case 9:
        form.addToEvents($arg1, $arg2);
        return Values.empty;
    case 11:
        form.addToGlobalVars($arg1, $arg2);
        return Values.empty;
    case 17:
        return form.lookupHandler($arg1, $arg2);
    }
    return super.apply2($mod, $arg1, $arg2);
  }

  @Override
  public Object apply4(ModuleMethod $mod, Object $arg1, Object $arg2, Object $arg3, Object $arg4)
      throws Throwable
  {
    switch ($mod.selector) {
    case 10:
        form.addToComponents($arg1, $arg2, $arg3, $arg4);
        return Values.empty;
    case 15:
        // The boolean from dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE for the Scheme
        // caller.
        return form.dispatchEvent(((Component) $arg1), ((String)$arg2), ((String)$arg3), ((Object[]) $arg4)) ? Boolean.TRUE : Boolean.FALSE;
    case 16:
        // Scheme truth applies: any value other than Boolean.FALSE, null included, becomes true.
        form.dispatchGenericEvent(((Component) $arg1), ((String)$arg2), $arg3 != Boolean.FALSE, ((Object[])$arg4));
        return Values.empty;
    }
    return super.apply4($mod, $arg1, $arg2, $arg3, $arg4);
  }

  @Override
  public int match0(ModuleMethod $mod, CallContext $ctx)
  {
    // There are no arguments to check, so each zero-argument selector only records the method and
    // sets pc to 0.
    switch ($mod.selector) {
    case 18:
        $ctx.proc = $mod;
        $ctx.pc = 0;
        return 0;
    case 19:
        $ctx.proc = $mod;
        $ctx.pc = 0;
        return 0;
    case 20:
        $ctx.proc = $mod;
        $ctx.pc = 0;
        return 0;
    case 21:
        $ctx.proc = $mod;
        $ctx.pc = 0;
        return 0;
    case 22:
        $ctx.proc = $mod;
        $ctx.pc = 0;
        return 0;
    case 23:
        $ctx.proc = $mod;
        $ctx.pc = 0;
        return 0;
    case 24:
        $ctx.proc = $mod;
        $ctx.pc = 0;
        return 0;
    case 25:
        $ctx.proc = $mod;
        $ctx.pc = 0;
        return 0;
    case 26:
        $ctx.proc = $mod;
        $ctx.pc = 0;
        return 0;
    case 27:
        $ctx.proc = $mod;
        $ctx.pc = 0;
        return 0;
    case 28:
        $ctx.proc = $mod;
        $ctx.pc = 0;
        return 0;
    case 29:
        $ctx.proc = $mod;
        $ctx.pc = 0;
        return 0;
    }
    return super.match0($mod, $ctx);
  }

  @Override
  public int match1(ModuleMethod $mod, Object $arg1, CallContext $ctx)
  {
    // Type checks appear only where a cast follows in apply1 (Bundle, Symbol), plus Throwable for
    // selector 14; the other selectors accept any value.
    switch ($mod.selector) {
    case 1:
        $ctx.value1 = $arg1;
        $ctx.proc = $mod;
        $ctx.pc = 1;
        return 0;
    case 2:
        if (! ($arg1 instanceof Bundle))
          return -786431;
        $ctx.value1 = $arg1;
        $ctx.proc = $mod;
        $ctx.pc = 1;
        return 0;
    case 3:
        $ctx.value1 = $arg1;
        $ctx.proc = $mod;
        $ctx.pc = 1;
        return 0;
    case 5:
        if (! ($arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = $arg1;
        $ctx.proc = $mod;
        $ctx.pc = 1;
        return 0;
    case 7:
        if (! ($arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = $arg1;
        $ctx.proc = $mod;
        $ctx.pc = 1;
        return 0;
    case 12:
        $ctx.value1 = $arg1;
        $ctx.proc = $mod;
        $ctx.pc = 1;
        return 0;
    case 13:
        $ctx.value1 = $arg1;
        $ctx.proc = $mod;
        $ctx.pc = 1;
        return 0;
    case 14:
        // Selector 14 rejects non-Throwable arguments here, even though processException itself
        // accepts any Object.
        if (! ($arg1 instanceof Throwable))
          return -786431;
        $ctx.value1 = $arg1;
        $ctx.proc = $mod;
        $ctx.pc = 1;
        return 0;
    }
    return super.match1($mod, $arg1, $ctx);
  }

  @Override
  public int match2(ModuleMethod $mod, Object $arg1, Object $arg2, CallContext $ctx)
  {
    switch ($mod.selector) {
    case 4:
        if (! ($arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $mod;
        $ctx.pc = 2;
        return 0;
    case 5:
        if (! ($arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $mod;
        $ctx.pc = 2;
        return 0;
    case 8:
        if (! ($arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $mod;
        $ctx.pc = 2;
        return 0;
    case 9:
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $mod;
        $ctx.pc = 2;
        return 0;
    case 11:
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $mod;
        $ctx.pc = 2;
        return 0;
    case 17:
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $mod;
        $ctx.pc = 2;
        return 0;
    }
    return super.match2($mod, $arg1, $arg2, $ctx);
  }

  @Override
  public int match4(ModuleMethod $mod, Object $arg1, Object $arg2, Object $arg3, Object $arg4, CallContext $ctx)
  {
    switch ($mod.selector) {
    case 10:
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.value3 = $arg3;
        $ctx.value4 = $arg4;
        $ctx.proc = $mod;
        $ctx.pc = 4;
        return 0;
    // Arguments are checked left to right, and the first failure returns its own code, from
    // -786431 for the first argument to -786428 for the fourth. Values checked before the failure
    // are already stored in the context.
    case 15:
        if (! ($arg1 instanceof Component))
          return -786431;
        $ctx.value1 = $arg1;
        if (! ($arg2 instanceof String))
          return -786430;
        $ctx.value2 = $arg2;
        if (! ($arg3 instanceof String))
          return -786429;
        $ctx.value3 = $arg3;
        if (! ($arg4 instanceof Object[]))
          return -786428;
        $ctx.value4 = $arg4;
        $ctx.proc = $mod;
        $ctx.pc = 4;
        return 0;
    case 16:
        if (! ($arg1 instanceof Component))
          return -786431;
        $ctx.value1 = $arg1;
        if (! ($arg2 instanceof String))
          return -786430;
        $ctx.value2 = $arg2;
        // The third argument is read as a flag, so any value passes.
        $ctx.value3 = $arg3;
        $ctx.value4 = $arg4;
        $ctx.proc = $mod;
        $ctx.pc = 4;
        return 0;
    }
    return super.match4($mod, $arg1, $arg2, $arg3, $arg4, $ctx);
  }

  /**
   * Assigned by FINAL's constructor right after it creates this frame; every instance case above
   * dereferences it.
   */
  FINAL form;
}
