package unnamed;

/**
 * A fragment shown as a tab; its title is a string resource.
 */
public abstract class BaseTabFragment<T> extends BaseMvpFragment<T> {
    public BaseTabFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract int getTitleResId();
}
