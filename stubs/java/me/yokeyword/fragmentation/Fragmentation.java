// Stand-in for Fragmentation's global set-up: the options are accepted; there is no stack view or debug UI here.
package me.yokeyword.fragmentation;

public class Fragmentation {
  public static final int BUBBLE = 2;

  public interface ExceptionHandler {
    void onException(Exception e);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    public Builder stackViewMode(int mode) {
      return this;
    }

    public Builder debug(boolean debug) {
      return this;
    }

    public Builder handleException(ExceptionHandler handler) {
      return this;
    }

    public void install() {}
  }
}
