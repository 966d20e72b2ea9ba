/*
 * BiddingChain keeps an ordered list of ad loaders for one placement and slot, and treats the head
 * of that list as the loader to check or show. onLoaderSwitch takes loaders out of their owning
 * chain and records uncached ones under the slot id with recordLoader. isReady checks the head
 * and, while it is shown or flagged, swaps in a loader from pollLoader and checks again. show
 * picks the head, or falls back to AdSelector, and replaces it when it is shown or flagged. It
 * then either binds it to the request and shows it, or sends an error event carrying a code and a
 * reason string.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告链实现，继承自AdChain
 * 处理加载器的切换、就绪检查和展示逻辑
 */
public class BiddingChain extends AbstractAdDispatcher {

    /**
     * 构造函数
     * @param builder 广告链构建器，用于初始化基础配置
     */
    public BiddingChain(AdChainSettings builder) {
        // The log prefix is built after super returns, so the inherited placement and slotId it
        // joins with the builder tag are read as the base constructor left them.
        super(builder);
        // 构建日志前缀，包含广告链的基本标识信息
        this.logPrefix = StringDecoder.decode(new byte[]{
            
        }, new byte[]{
            
        }) + this.placement + StringDecoder.decode(new byte[]{
            
        }, new byte[]{
            
        }) + builder.getTag() + StringDecoder.decode(new byte[]{
            
        }, new byte[]{
            
        }) + this.slotId + StringDecoder.decode(new byte[]{
            
        }, new byte[]{
            
        });
    }

    /**
     * 处理广告加载器切换事件
     * @param nextLoader 下一个要切换到的加载器
     * @param currentLoader 当前正在使用的加载器
     */
    @Override
    public void onLoaderSwitch(AdLoader nextLoader, AdLoader currentLoader) {
        // 记录开始时间，用于性能监控
        final long startTime = System.currentTimeMillis();
        // 处理当前加载器的切换
        if (currentLoader != null) {
            // A loader linked to a chain through setWaterfall, as show does, is first removed from
            // that chain, which may be another chain, before being recorded here.
            if (currentLoader.getWaterfall() != null) {
                // 记录日志并从所属广告链中移除当前加载器
                this.log.append(StringDecoder.decode(new byte[]{
                    
                }, new byte[]{
                    
                }));
                currentLoader.getWaterfall().removeLoader(currentLoader);
            }
            // 未缓存的加载器加入缓存
            if (!currentLoader.isCached()) {
                // Only uncached loaders are recorded under this slot, so a loader that is already
                // cached is not recorded a second time.
                this.recordLoader(this.slotId, currentLoader);
            }
        }
        // 处理下一个加载器
        if (!nextLoader.isCached()) {
            // nextLoader is used without a null check, so callers must pass a non-null loader or
            // isCached throws a NullPointerException; a cached nextLoader is left where it is.
            this.log.append(StringDecoder.decode(new byte[]{
                
            }, new byte[]{
                
            }));

            // 从候选列表中移除下一个加载器并加入缓存
            this.removeLoader(nextLoader);
            // Steps run in this order: remove from the candidates, record under the slot id, then
            // move to the head, so the incoming loader ends up first for the next isReady or show
            // call.
            this.recordLoader(this.slotId, nextLoader);
            // 将下一个加载器移动到候选列表头部
            this.moveToHead(nextLoader);
        }
        // 记录切换耗时
        long elapsedTime = System.currentTimeMillis() - startTime;
        // 仅输出耗时较长的日志
        if (elapsedTime > 1706697265854L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{
                
            }, new byte[]{
                
            }));
        }
    }

    /**
     * 检查广告是否准备就绪
     * @return 是否有可用的广告
     */
    @Override
    public boolean isReady() {
        // 记录开始时间，用于性能监控
        final long startTime = System.currentTimeMillis();
        // 获取当前加载器
        AdLoader currentLoader = this.peekFirst();
        // An empty chain is never ready; peekFirst returning null is the only way this first
        // branch returns false.
        if (currentLoader == null) {
            // 没有当前加载器，广告未就绪
            long elapsedTime = System.currentTimeMillis() - startTime;
            // 仅输出耗时较长的日志
            if (elapsedTime > 1706697265854L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{
                    
                }, new byte[]{
                    
                }));
            }
            return false;
        }
        // 检查当前加载器状态
        if (currentLoader.isCached() || currentLoader.isPreloaded() || currentLoader.isBidding()) {
            // Replacement happens only when the loader is both in one of the three states above
            // and either already shown or reported true by CachedAdLoader.isValid.
            if (currentLoader.isShown() || CachedAdLoader.isValid(currentLoader)) {
                // 尝试获取下一个加载器
                AdLoader nextLoader = this.pollLoader(currentLoader.isBidding());
                if (nextLoader != null) {
                    // 记录切换日志
                    LogUtil.infoToFile(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }) + nextLoader.getPositionId(), this.started);
                    this.log.append(StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }));

                    // 从候选列表中移除当前加载器并将下一个加载器移动到头部
                    this.removeLoader(currentLoader);
                    // The rejected head is removed before the replacement is promoted, so the
                    // recursive check below sees the replacement as peekFirst.
                    this.moveToHead(nextLoader);
                    // 递归检查新加载器
                    final boolean isReady = this.isReady();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    // 仅输出耗时较长的日志
                    if (elapsedTime > 1706697265854L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{
                            
                        }, new byte[]{
                            
                        }));
                    }
                    return isReady;
                }
                // 没有下一个加载器，广告未就绪
                long elapsedTime = System.currentTimeMillis() - startTime;
                // 仅输出耗时较长的日志
                if (elapsedTime > 1706697265854L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }));
                }
                // The list is not empty here, but the head was rejected and pollLoader had nothing
                // to offer, so the chain reports not ready without changing the list.
                return false;
            }
        }
        // 当前加载器已准备就绪
        long elapsedTime = System.currentTimeMillis() - startTime;
        // 仅输出耗时较长的日志
        if (elapsedTime > 1706697265854L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{
                
            }, new byte[]{
                
            }));
        }
        // Reached both when the head passes the flag checks and when it has none of the three
        // states.
        return true;
    }

    /**
     * 显示广告
     * @param activity 当前Activity
     * @param timeout 传给加载器展示方法的参数
     */
    @Override
    public void show(Activity activity, int timeout) {
        // 记录开始时间，用于性能监控
        final long startTime = System.currentTimeMillis();
        // 记录广告展示日志
        LogUtil.infoToFile(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
            
        }, new byte[]{
            
        }), this.started);
        // 获取当前加载器
        AdLoader currentLoader = this.peekFirst();
        // With an empty head, the selector is asked for this placement and request, and only the
        // first element of the returned array is used; an empty array leaves currentLoader null.
        if (currentLoader == null) {
            // 如果没有当前加载器，尝试从缓存中选择最优加载器
            final AdLoader[] bestAds = AdSelector.selectBestAds(this.placement, this.request, null, true, false);
            if (bestAds.length > 0) {
                currentLoader = bestAds[0];
            }
            if (currentLoader != null) {
                // 找到缓存中的加载器，设置加载完成标志并移动到候选列表头部
                this.loaded = true;
                this.moveToHead(currentLoader);
            } else {
                // 缓存中也没有加载器，记录日志
                LogUtil.info(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                    
                }, new byte[]{
                    
                }));
            }
        }
        // 获取默认加载器（候选列表中的第一个加载器）
        AdLoader defaultLoader = null;
        // defaultLoader is read after any fallback was moved to the head, so it may be the same
        // object as currentLoader.
        if (this.candidates.size() > 0) {
            defaultLoader = this.candidates.get(0);
        }
        if (currentLoader != null) {
            // 将当前加载器关联到本广告链
            currentLoader.setWaterfall(this);
            LogUtil.infoToFile(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                
            }, new byte[]{
                
            }), this.started);
            // 检查当前加载器是否已展示或无效
            final boolean displayed = currentLoader.isShown();
            final boolean valid = CachedAdLoader.isValid(currentLoader);
            // A shown loader takes precedence over isValid when choosing the reason string, and
            // that string is reused in the log, the error message and the 503 event.
            if (displayed || valid) {
                // 记录无效或已展示的原因
                String bad;
                if (displayed) {
                    bad = StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    });
                } else {
                    bad = StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    });
                }
                LogUtil.infoToFile(this.tag, this.logPrefix + bad + StringDecoder.decode(new byte[]{
                    
                }, new byte[]{
                    
                }) + currentLoader.getPositionId(), this.started);
                // An existing first candidate is taken as the replacement without further checks;
                // findLoader is consulted only when the list was empty.
                if (defaultLoader != null) {
                    // 使用默认加载器替代
                    LogUtil.infoToFile(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }) + defaultLoader.getPositionId(), this.started);
                } else {
                    // 查找替代加载器
                    this.removeLoader(currentLoader);
                    // The rejected loader is removed first, so findLoader searches the remaining
                    // loaders using the same bidding flag.
                    defaultLoader = this.findLoader(currentLoader.isBidding(), true);

                    // 如果找到的加载器就是当前加载器，则清空
                    if (defaultLoader == currentLoader) {
                        defaultLoader = null;
                    }
                    if (defaultLoader != null) {
                        LogUtil.infoToFile(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                            
                        }, new byte[]{
                            
                        }) + defaultLoader.getPositionId(), this.started);
                    }
                }
                if (defaultLoader != null) {
                    // 使用新的加载器替代当前加载器
                    this.log.append(StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }));
                    // The rejected loader is unlinked and the replacement is promoted, then show
                    // runs again on the new head and repeats every check. A replacement that is
                    // also rejected therefore triggers another round.
                    this.unlink(currentLoader, false);
                    this.moveToHead(defaultLoader);
                    // 递归调用show方法
                    this.show(activity, timeout);
                } else {
                    // 没有可替代的加载器，记录失败原因并分发错误
                    LogUtil.infoToFile(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }), this.started);
                    // With no replacement, the loader keeps an error message ending in the reason,
                    // and a 503 event carrying the same reason is dispatched through
                    // dispatchEvent.
                    currentLoader.setErrorMessage(StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }) + bad);
                    this.dispatchEvent(new NamedEntry(503, bad));
                }
                // 记录展示耗时
                long elapsedTime = System.currentTimeMillis() - startTime;
                // 仅输出耗时较长的日志
                if (elapsedTime > 1706697265854L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }));
                }
                // Both the replacement path and the 503 path end here; the show logic below runs
                // only for a head that passed the shown and isValid checks.
                return;
            }
            // 当前加载器可用，记录日志
            LogUtil.debugChunked(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                
            }, new byte[]{
                
            }) + currentLoader.getPositionId());
            // 检查加载器是否已加载完成
            final boolean loaderLoaded = ImpressionLimitTracker.isLoaded(currentLoader);
            // 初始化最终展示的加载器
            AdLoader loaderToShow = currentLoader;
            // The two branches differ in how a better loader is found. With enabled false, a
            // single alternative comes from findNext; with enabled true, findAll also supplies a
            // lower-priority loader used by showWithFallback.
            if (!this.enabled) {
                // 比较当前加载器与默认加载器
                if (compareLoaders(currentLoader, defaultLoader) < 0) {
                    // 默认加载器更优，直接使用默认加载器
                    this.log.append(StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }));
                    this.removeLoader(defaultLoader);
                    this.moveToHead(defaultLoader);
                    currentLoader = defaultLoader;
                }
                // 查找替代加载器
                final AdLoader alternativeLoader = this.findNext(currentLoader, loaderLoaded);
                if (alternativeLoader != null) {
                    // 找到替代加载器，移动当前加载器到缓存
                    this.log.append(StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }));
                    this.removeLoader(currentLoader);
                    this.moveToHead(alternativeLoader);

                    // 将当前加载器加入缓存
                    if (!currentLoader.isCached()) {
                        this.recordLoader(this.slotId, currentLoader);
                        this.getRequest().showSlotAd(this.slotId);
                    }
                    LogUtil.debugChunked(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }) + alternativeLoader.getPriority() + StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }) + currentLoader.getPriority() + StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }));
                    loaderToShow = alternativeLoader;
                } else if (ImpressionLimitTracker.isWithinTtl(currentLoader)) {
                    // 加载器已超时，上报数据并加入缓存
                    StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    });
                    LogUtil.warn(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }));
                    this.loaded = false;
                    AdReporter.reportWithIndex(currentLoader.getStatistics(), 1);

                    // 将当前加载器加入缓存
                    if (!currentLoader.isCached()) {
                        this.recordLoader(this.slotId, currentLoader);
                        this.getRequest().showSlotAd(this.slotId);
                    } else {
                        // 已缓存的加载器超时，直接释放
                        LogUtil.debugChunked(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                            
                        }, new byte[]{
                            
                        }));
                        currentLoader.destroy();
                    }
                    // This error bypasses dispatchEvent and calls the dispatcher directly, so no
                    // event is sent when the dispatcher is null.
                    if (this.dispatcher != null) {
                        this.dispatcher.onAdErrorDetail(new NamedEntry(-500, StringDecoder.decode(new byte[]{
                            
                        }, new byte[]{
                            
                        })));
                    }
                    // 记录展示耗时
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    // 仅输出耗时较长的日志
                    if (elapsedTime > 1706697265854L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{
                            
                        }, new byte[]{
                            
                        }));
                    }
                    return;
                } else {
                    // 没有替代加载器，但当前加载器未超时，使用当前加载器
                    LogUtil.debugChunked(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }));
                    // The head passed every check and has no better alternative, so it is shown as
                    // is.
                    loaderToShow = currentLoader;
                }
            } else {
                // 当前链已启用，查找所有可能的加载器
                final AdLoader[] allLoaders = this.findAll(currentLoader, loaderLoaded);
                final AdLoader higherPriorityLoader = allLoaders[0];
                final AdLoader lowerPriorityLoader = allLoaders[1];
                if (higherPriorityLoader != null) {
                    // 找到更高优先级的加载器
                    if (currentLoader.isCached()) {
                        // 已缓存的加载器直接释放
                        currentLoader.destroy();
                    }
                    this.log.append(StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }));
                    this.removeLoader(currentLoader);
                    this.moveToHead(higherPriorityLoader);
                    if (!currentLoader.isCached()) {
                        this.recordLoader(this.slotId, currentLoader);
                        this.getRequest().showSlotAd(this.slotId);
                    }
                    // Unlike the no-alternative path, isWithinTtl here only adds a report and does
                    // not stop the switch to the higher-priority loader.
                    if (ImpressionLimitTracker.isWithinTtl(currentLoader)) {
                        AdReporter.reportWithIndex(currentLoader.getStatistics(), 1);
                    }
                    LogUtil.debugChunked(this.tag,
                        this.logPrefix + StringDecoder.decode(new byte[]{
                            
                        }, new byte[]{
                            
                        }) + higherPriorityLoader.getPriority() + StringDecoder.decode(new byte[]{
                            
                        }, new byte[]{
                            
                        }) + currentLoader.getPriority() + StringDecoder.decode(new byte[]{
                            
                        }, new byte[]{
                            
                        }));
                    loaderToShow = higherPriorityLoader;
                } else if (ImpressionLimitTracker.isWithinTtl(currentLoader)) {
                    // 加载器已超时，上报数据并加入缓存
                    StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    });
                    LogUtil.warn(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }));
                    this.loaded = false;
                    AdReporter.reportWithIndex(currentLoader.getStatistics(), 1);

                    // 将当前加载器加入缓存
                    if (!currentLoader.isCached()) {
                        this.recordLoader(this.slotId, currentLoader);
                        this.getRequest().showSlotAd(this.slotId);
                    } else {
                        // 已缓存的加载器超时，直接释放
                        LogUtil.debugChunked(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                            
                        }, new byte[]{
                            
                        }));
                        currentLoader.destroy();
                    }
                    if (this.dispatcher != null) {
                        this.dispatcher.onAdErrorDetail(new NamedEntry(-500, StringDecoder.decode(new byte[]{
                            
                        }, new byte[]{
                            
                        })));
                    }

                    // 记录展示耗时
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1706697265854L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{
                            
                        }, new byte[]{
                            
                        }));
                    }
                    return;
                } else {
                    // 没有替代加载器，但当前加载器未超时，使用当前加载器
                    LogUtil.debugChunked(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                        
                    }, new byte[]{
                        
                    }));
                    loaderToShow = currentLoader;
                }

                // 展示前的额外处理
                if (this.request != null && !this.request.isLoaderUsed(null, loaderToShow)) {
                    AdLoaderHelper.showWithFallback(loaderToShow, currentLoader, lowerPriorityLoader);
                }
            }
            // 创建新加载器并展示
            if (this.request == null || this.request.isLoaderUsed(null, loaderToShow)) {
                reportRequest(loaderToShow);
            } else {
                // show is called on the loader returned by bindRequest, bound to this chain's
                // context, request, config, unit id and dispatcher, and not on loaderToShow
                // itself; the bound loader is linked to this chain first.
                final AdLoader newLoader = loaderToShow.bindRequest(this.context, this.getRequest(), this.config, this.unitId, this.dispatcher);
                newLoader.setWaterfall(this);
                newLoader.show(activity, timeout);
            }
        } else {
            // 没有可用的加载器，分发错误
            LogUtil.infoToFile(this.tag, this.logPrefix + StringDecoder.decode(new byte[]{
                
            }, new byte[]{
                
            }), this.started);
            // With no loader from either the list or the selector, loaded is cleared before the
            // error is chosen.
            this.loaded = false;
            int errorCode;
            String errorMessage;
            // The code depends on request state for this unit id: 509 when isStateLoaded returns
            // true, otherwise 500. Both are sent through dispatchEvent, unlike the -500 errors
            // above.
            if (this.getRequest().isStateLoaded(this.unitId)) {
                errorCode = 509;
                errorMessage = StringDecoder.decode(new byte[]{
                    
                }, new byte[]{
                    
                });
            } else {
                errorCode = 500;
                errorMessage = StringDecoder.decode(new byte[]{
                    
                }, new byte[]{
                    
                });
            }
            this.dispatchEvent(new NamedEntry(errorCode, errorMessage));
        }
        // 记录展示耗时
        long elapsedTime = System.currentTimeMillis() - startTime;
        // 仅输出耗时较长的日志
        if (elapsedTime > 1706697265854L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{
                
            }, new byte[]{
                
            }));
        }
    }

}
