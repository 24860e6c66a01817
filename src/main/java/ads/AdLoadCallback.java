/*
 * Reports whether the ad setup step went ahead (onSuccess) or failed (onFailure).
 */
package ads;

public interface AdLoadCallback {
    void onSuccess();
    void onFailure();
}
