package unnamed;

/** The result of a model request: whether it succeeded and the parsed model. */
public class ApiResult2<T> {
    public final boolean success;
    public final T data;

    private ApiResult2(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public static <T> ApiResult2<T> success(T data) {
        return new ApiResult2<>(true, data);
    }

    public static <T> ApiResult2<T> failure() {
        return new ApiResult2<>(false, null);
    }
}
