package unnamed;

/** The result of a model request: whether it succeeded and the parsed model. */
public class ModelResult<T> {
    public final boolean success;
    public final T data;

    private ModelResult(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public static <T> ModelResult<T> success(T data) {
        return new ModelResult<>(true, data);
    }

    public static <T> ModelResult<T> failure() {
        return new ModelResult<>(false, null);
    }
}
