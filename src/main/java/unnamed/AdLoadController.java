package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController implements AdCacheable, AdLoadListener {
   public static final int TIMEOUT_MS = 5000;
   private final Runnable timeoutTask;
   private final String logTag;
   private final AtomicBoolean running;
   private final AdRequestController adSlot;
   private final AbstractAdDispatcher config;
   private String adTag;
   private long requestStartTime;
   private volatile boolean requestFinished;
   private volatile boolean prepared;

   /**
    * Initializes a new AdLoadController.
    *
    * @param config the AbstractAdDispatcher containing configuration details
    */
   public AdLoadController(AbstractAdDispatcher config) {
      this.config = config;
      this.logTag = config.tag;
      this.adSlot = config.request;
      this.running = new AtomicBoolean(false);
      this.prepared = false;
      this.timeoutTask = () -> markPrepared();
   }

   /**
    * Runs when the config request times out: reports a failure with code 500 and marks the request as prepared.
    */
   private void markPrepared() {
      long start = System.currentTimeMillis();
      onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.prepared = true;
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Sets the attached and exhausted flags on the config.
    */
   private void setConfigFlags() {
      long start = System.currentTimeMillis();
      config.attached = true;
      config.exhausted = true;
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Body of the task returned by {@link #getTimeoutRunnable()}: flags the config and starts loading.
    */
   private void runTimeout() {
      long start = System.currentTimeMillis();
      config.isTimeout = true;

      LogUtil.info(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
      loadAds();
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Collects the prices of the ads from the available loaders.
    *
    * @return a map containing the ad names and their corresponding prices
    */
   private Map<String, Double> collectPrices() {
      long start = System.currentTimeMillis();
      Map<String, Double> map = new HashMap<>();
      AdLoader loaderInCache = config.head;

      double maxPriceWithLoader = 0;
      String winnerNameWithLoader = StringDecoder.decode(new byte[]{}, new byte[]{});
      // Iterate through all ad loaders to populate the prices map
      while(loaderInCache != null) {
         if(loaderInCache.isLoaded() || loaderInCache.isCached()) {
            String adNetworkName = loaderInCache.getAdSource().getId();
            // Check if the price is available and set it, if not available it's set to -1
            double price = loaderInCache.hasEcpm() || loaderInCache.hasEcpm() ? loaderInCache.getEcpm() : -1;
            // Update the map with the highest price for the ad network
            if(!map.containsKey(adNetworkName)) {
               map.put(adNetworkName, price);
            } else {
               Double orDefault = map.get(adNetworkName);
               double price2 = orDefault == null ? -1.0 : orDefault;
               if(price > price2) {
                  map.put(adNetworkName, price);
               }
            }
            if(price > maxPriceWithLoader) {
               maxPriceWithLoader = price;
               winnerNameWithLoader = adNetworkName;
            }
         }
         loaderInCache = loaderInCache.getNext();
      }

      // Report the highest price found
      reportBestPrice(maxPriceWithLoader, winnerNameWithLoader, config.unitId);
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return map;
   }

   /**
    * Converts a map to a JSON string representation.
    *
    * @param map the map to be converted to JSON
    * @return a JSON string representing the map, or an empty string if the map is null or logging is disabled
    */
   private String mapToJson(Map<?, ?> map) {
      long start = System.currentTimeMillis();
      String string;
      if(map == null || !LogUtil.isEnabled()) {
         string = "";
         long duration = System.currentTimeMillis() - start;
         if(duration > 1706697265865L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return string;
      }
      string = JSON.toJSONString(map);
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return string;
   }

   /**
    * Reports the best price found to the ad slot.
    *
    * @param price     the best price
    * @param adName    the name of the ad with the best price
    * @param innerName the ad unit id
    */
   private void reportBestPrice(double price, String adName, String innerName) {
      long start = System.currentTimeMillis();
      new AdRequestController.RequestTask(adSlot).updateEcpm(price, adName, innerName);
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   private boolean isRequestFinished() {
      long start = System.currentTimeMillis();
      boolean result = requestFinished;
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
   }

   /**
    * @param response the position config
    */
   @Override
   public void onSuccess(PositionConfigBean response) {
      long start = System.currentTimeMillis();
      LogUtil.debugChunked(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
      config.loaderHandler.removeCallbacks(timeoutTask);
      if(prepared) {
         LogUtil.debugChunked(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
         long duration = System.currentTimeMillis() - start;
         if(duration > 1706697265865L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return;
      }
      if(response == null || response.getAdConfig() == null || response.getAdConfig().size() == 0) {
         LogUtil.debugChunked(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
         onError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if(!(config.adDelegate instanceof PositionAdWrapper)) {
         LogUtil.debugChunked(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
         onError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         LogUtil.debugChunked(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
         requestFinished = true;

         long endTime = SystemClock.uptimeMillis();
         long timeout = endTime - requestStartTime;
         PositionAdWrapper adItem = (PositionAdWrapper) config.adDelegate;
         adItem.setTimeout3(timeout);
         adItem.setPositionConfig(response);
         loadNext();
      }
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public void start() {
      long start = System.currentTimeMillis();
      if(!config.isBidding) {
         config.isBidding = true;
         LogUtil.debugChunked(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
         loadAds();
      }
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Collects current prices and requests the position config, at most once.
    */
   @Override
   public void loadAds() {
      long start = System.currentTimeMillis();
      // Prevent multiple simultaneous loading attempts using AtomicBoolean
      if(!running.compareAndSet(false, true)) {
         long duration = System.currentTimeMillis() - start;
         if(duration > 1706697265865L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return;
      }

      // Collect prices, refresh the slot and request the position config
      Map<String, Double> map = collectPrices();
      new AdRequestController.RequestTask(config.request).refresh();
      config.loaderHandler.postDelayed(timeoutTask, TIMEOUT_MS);
      requestAds(map, this);
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Handles load failure by logging and reporting the error and proceeding to the next step.
    *
    * @param code the error code
    * @param msg  the error message
    */
   @Override
   public void onError(int code, String msg) {
      long start = System.currentTimeMillis();
      LogUtil.debugChunked(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
      config.loaderHandler.removeCallbacks(timeoutTask);
      if(!prepared && adSlot != null && !adSlot.isLoadInProgress()) {
         long endTime = SystemClock.uptimeMillis();
         AdPositionConfig event = new AdPositionConfig();
         event.setMaxShowCount(adSlot.hashCode());
         event.setUnitId(config.unitId);
         event.setPositionId(adSlot.getPositionId());
         event.setStartTime(requestStartTime);
         event.setEndTime(endTime);
         event.setTitle3(StringDecoder.decode(new byte[]{}, new byte[]{}));
         event.setPriority(code);
         event.setStrategyId(msg);
         event.setUserId(StringDecoder.decode(new byte[]{}, new byte[]{}));
         event.setStateBits(adSlot.getStateBits());
         event.setPriority2(1 << 2);

         AdReporter.reportSnapshot(event);
         loadNext();
         long duration = System.currentTimeMillis() - start;
         if(duration > 1706697265865L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return;
      }
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Checks if the ad configuration list is empty and decides whether to continue loading.
    *
    * @return true if the configuration list is not empty, false otherwise
    */
   @Override
   public boolean canRequest() {
      long start = System.currentTimeMillis();
      adTag = config.tag;
      if(config.adDelegate == null) {
         setConfigFlags();
      }
      LogUtil.debugChunked(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
      if(config.isEmpty()) {
         LogUtil.info(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
         setConfigFlags();
         loadNext();
         long duration = System.currentTimeMillis() - start;
         if(duration > 1706697265865L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return false;
      }
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
   }

   /**
    * Creates a timeout task for ad loading.
    *
    * @return a Runnable representing the timeout task
    */
   @Override
   public Runnable getTimeoutRunnable() {
      long start = System.currentTimeMillis();
      Runnable result = () -> runTimeout();
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
   }

   /**
    * Requests the position config for the collected prices.
    *
    * @param priceMap the map of ad prices
    * @param listener the listener for ad load events
    */
   public void requestAds(Map<String, Double> priceMap, AdLoadListener listener) {
      long start = System.currentTimeMillis();
      if(SdkFacade.isDebug()) {
         LogUtil.debugChunked(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + mapToJson(priceMap));
      }

      Measurement loader = Measurement.builder().setName(config.sourceKey).setDescription(config.placement).setLabel(config.unitId).setScore(config.request.getBidPrice()).setState(config.request.getLoadState()).setCount(1).setValues(priceMap).setSource(listener).build();
      requestStartTime = SystemClock.uptimeMillis();
      // Send the request to the config manager
      AdConfigManager2.getInstance(config.context).loadConfig(loader);
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Proceeds to the next step in the ad loading process, either by handing over to the ad delegate or continuing the loading.
    */
   @Override
   public void loadNext() {
      long start = System.currentTimeMillis();
      if(config.adDelegate == null || !isRequestFinished()) {
         if(!isRequestFinished()) {
            LogUtil.info(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
         } else {
            LogUtil.info(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         config.loaded = false;
         setConfigFlags();

         if(config.enabled) {
            config.loadAsync();
         } else {
            config.scheduleLoad();
         }

      } else {
         LogUtil.debugChunked(logTag, adTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
         config.adDelegate.getAdInfo();
      }
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Checks if an ad loader is available and starts loading again.
    */
   @Override
   public void refreshState() {
      long start = System.currentTimeMillis();
      AdLoader loaderInCache = config.findBestLoader();
      config.loaded = loaderInCache != null;
      if(!config.loaded) {
         config.clearHead(true);
      }

      config.loadAsync();
      long duration = System.currentTimeMillis() - start;
      if(duration > 1706697265865L) {
         System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
}
