package app.ui.widget.click;

/**
 * See {@link BaseClickListener}.
 */
public class NoDoubleClickListener extends BaseClickListener {
}
