package android.support.v4.app;

/**
 * Only for ARouter's annotation processor, which looks this type up by name: javac sees it through
 * -sourcepath with -implicit:none, so it is never compiled into the app.
 */
public class Fragment {
}
