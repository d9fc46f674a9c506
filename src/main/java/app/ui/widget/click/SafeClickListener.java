package app.ui.widget.click;

/**
 * See {@link BaseClickListener}.
 */
public class SafeClickListener extends BaseClickListener {
}
