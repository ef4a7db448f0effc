// Stand-in for React Native (a host: native code running JavaScript), called members only.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactPackage;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's React context. It does the bridge's part: it keeps the native modules and view managers
 * by name, calls a module's methods and renders views for JavaScript, and keeps JavaScript's
 * incoming calls in order, each as [module.method, arguments...].
 */
public class ReactApplicationContext extends ReactContext {
  public final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
  public final Map<String, ViewManager> viewManagers = new LinkedHashMap<>();
  public final List<List<Object>> jsCalls = Collections.synchronizedList(new ArrayList<>());
  private Activity currentActivity;
  private ViewGroup rootView;
  private int nextTag = 1;

  public ReactApplicationContext(Context context) {
    super(context.getApplicationContext());
  }

  public void register(ReactPackage reactPackage) {
    for (NativeModule module : reactPackage.createNativeModules(this)) {
      nativeModules.put(module.getName(), module);
    }
    for (ViewManager manager : reactPackage.createViewManagers(this)) {
      viewManagers.put(manager.getName(), manager);
    }
  }

  /** The activity that shows the app, and its root view; null when it is gone. */
  public void attach(Activity activity, ViewGroup rootView) {
    this.currentActivity = activity;
    this.rootView = rootView;
  }

  @Override
  public Activity getCurrentActivity() {
    return currentActivity;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getJSModule(Class<T> jsInterface) {
    // Each call is only recorded in jsCalls and returns null; React Native sends it on to
    // JavaScript asynchronously.
    return (T) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[] {jsInterface},
        (proxy, method, args) -> {
          List<Object> call = new ArrayList<>();
          call.add(jsInterface.getSimpleName() + "." + method.getName());
          call.addAll(Arrays.asList(args == null ? new Object[0] : args));
          jsCalls.add(call);
          return null;
        });
  }

  /**
   * Calls a module's @ReactMethod as JavaScript does; where its last parameter is a Promise, the
   * bridge adds one and returns it.
   */
  public PromiseImpl callNativeMethod(String moduleName, String methodName, Object... args)
      throws ReflectiveOperationException {
    NativeModule module = nativeModules.get(moduleName);
    // The method is invoked directly on the caller's thread, and anything it throws comes wrapped
    // in InvocationTargetException. React Native runs module methods on its own native modules
    // thread.
    for (Method method : module.getClass().getMethods()) {
      if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)) {
        Object[] callArgs = Arrays.copyOf(args, method.getParameterCount());
        PromiseImpl promise = null;
        // The promise goes into the first extra slot whatever that parameter's type, and any
        // further slots stay null; React Native adds a promise only where the last parameter is a
        // Promise.
        if (callArgs.length > args.length) {
          promise = new PromiseImpl();
          callArgs[args.length] = promise;
        }
        method.invoke(module, callArgs);
        return promise;
      }
    }
    throw new NoSuchMethodException(moduleName + "." + methodName);
  }

  /** Renders a view of the named view manager with its props into the root view; its id is its tag. */
  @SuppressWarnings("unchecked")
  public View createView(String viewManagerName, ReadableMap props) throws ReflectiveOperationException {
    ViewManager manager = viewManagers.get(viewManagerName);
    View view = manager.createView(nextTag++, new ThemedReactContext(this, currentActivity));
    rootView.addView(view);
    manager.updateProperties(view, props);
    return view;
  }
}
