package androidx.databinding;

/**
 * The data-binding compiler's generated component interface. Every @BindingAdapter in the
 * project is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
