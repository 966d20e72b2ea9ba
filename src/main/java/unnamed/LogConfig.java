/*
 * Immutable logging format that is built only through Builder. The private constructor copies the
 * builder's four values into final package-private fields, which Logger.print reads directly.
 * Every Builder setter returns the builder so calls can be chained.
 */
package unnamed;

/**
 * 日志格式：是否带线程名、打印几层调用栈（跳过 methodOffset 层）、默认标签。
 */
public class LogConfig {

    final boolean showThreadInfo;
    final int methodCount;
    final int methodOffset;
    final String tag;

    private LogConfig(Builder builder) {
        this.showThreadInfo = builder.showThreadInfo;
        this.methodCount = builder.methodCount;
        this.methodOffset = builder.methodOffset;
        this.tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Defaults: thread name shown, two stack frames, no offset, and no default tag.
         */
        private boolean showThreadInfo = true;
        private int methodCount = 2;
        private int methodOffset = 0;
        private String tag;

        public Builder showThreadInfo(boolean show) {
            this.showThreadInfo = show;
            return this;
        }

        /**
         * Zero or a negative count turns off the stack-frame section in Logger.print.
         */
        public Builder methodCount(int count) {
            this.methodCount = count;
            return this;
        }

        public Builder methodOffset(int offset) {
            this.methodOffset = offset;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
