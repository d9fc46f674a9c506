package app.ui.widget.click;

/**
 * See {@link BaseClickListener}.
 */
public class SingleClickListener extends BaseClickListener {
}
