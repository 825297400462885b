/*
 * Contract for a widget that holds a tab adapter and a current tab index.
 */
package unnamed;

public interface TabHolder {

    void setCurrentIndex(int index);

    void setAdapter(TabAdapter<?> adapter);

    int getCurrentIndex();

    TabAdapter<?> getAdapter();
}
