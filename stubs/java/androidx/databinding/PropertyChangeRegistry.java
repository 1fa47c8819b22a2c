/*
 * Stand-in for the data-binding runtime's PropertyChangeRegistry (databinding-runtime is not served
 * here), over databinding-common's CallbackRegistry.
 */
package androidx.databinding;

public class PropertyChangeRegistry
    extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

  public PropertyChangeRegistry() {
    super(new NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
      @Override
      public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
          int fieldId, Void unused) {
        callback.onPropertyChanged(sender, fieldId);
      }
    });
  }
}
