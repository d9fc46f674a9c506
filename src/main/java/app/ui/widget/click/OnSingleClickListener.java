package app.ui.widget.click;

/**
 * See {@link BaseClickListener}.
 */
public class OnSingleClickListener extends BaseClickListener {
}
