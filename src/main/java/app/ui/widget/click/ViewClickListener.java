package app.ui.widget.click;

/**
 * See {@link BaseClickListener}.
 */
public class ViewClickListener extends BaseClickListener {
}
