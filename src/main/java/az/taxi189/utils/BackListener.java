/*
 * A screen implements this to receive the back press through onBackPressed.
 */
package az.taxi189.utils;

public interface BackListener {

    void onBackPressed();
}
