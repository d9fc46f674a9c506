package app.ui.widget.click;

/**
 * See {@link BaseClickListener}.
 */
public class ClickListener extends BaseClickListener {
}
