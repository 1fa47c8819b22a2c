/*
 * Stand-in for the data-binding runtime's BaseObservable (databinding-runtime is not served here).
 */
package androidx.databinding;

public class BaseObservable implements Observable {

  private transient PropertyChangeRegistry callbacks;

  @Override
  public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    if (callbacks == null) {
      callbacks = new PropertyChangeRegistry();
    }
    callbacks.add(callback);
  }

  @Override
  public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    if (callbacks != null) {
      callbacks.remove(callback);
    }
  }

  public void notifyChange() {
    notifyPropertyChanged(0);
  }

  public void notifyPropertyChanged(int fieldId) {
    PropertyChangeRegistry registry;
    synchronized (this) {
      registry = callbacks;
    }
    if (registry != null) {
      registry.notifyCallbacks(this, fieldId, null);
    }
  }
}
