/*
 * Defines a tameable flying lemur entity that can perch on its owner's shoulders, fight, breed and
 * be tamed with food. Perching state lives in two synced byte flags: func_184199_a picks a free
 * shoulder from the IPlayerShoulders capability's rider list and sets one flag. Each tick,
 * func_70636_d reads the flags through isLemurRiding to pin the lemur above its owner, freeze
 * speed tracking and restore its size once both flags are clear. Anger is bit 2 of the inherited
 * field_184755_bv byte; it is saved under "Angry" and blocks taming and leashing. The tick also
 * swaps between flying and ground movement helpers after long idle spells.
 */
package com.quaroren.avatarlemurmod.entity.lemur;

import com.google.common.collect.Sets;
import com.quaroren.avatarlemurmod.capabilitiesvanila.CapabilityPlayerShoulders;
import com.quaroren.avatarlemurmod.capabilitiesvanila.IPlayerShoulders;
import com.quaroren.avatarlemurmod.util.handlers.SoundsHandler;

import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIFollowOwnerFlying;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWanderAvoidWaterFlying;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityFlying;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityAscendedFlyingLemur extends EntityTameable implements EntityFlying
{
    /**
     * Synced appearance index; written raw by setVariant but read back through getVariant, which
     * passes it to MathHelper.func_76125_a with 0 and 1.
     */
    private static final DataParameter<Integer> VARIANT = EntityDataManager.<Integer>func_187226_a(EntityAscendedFlyingLemur.class, DataSerializers.field_187192_b);
    /**
     * The single set that gates both taming and the food-for-func_70691_i path in func_184645_a;
     * its last entry is also the one item func_70877_b accepts.
     */
    private static final Set<Item> TAME_ITEMS = Sets.newHashSet(Items.field_151172_bF, Items.field_151034_e, Items.field_151153_ao);
    /**
     * Perch flags use only bit 1 of each byte; the setters keep the other bits as they were.
     */
    protected static final DataParameter<Byte> RIGHTSHOULDER = EntityDataManager.<Byte>func_187226_a(EntityAscendedFlyingLemur.class, DataSerializers.field_187191_a);
    protected static final DataParameter<Byte> LEFTSHOULDER = EntityDataManager.<Byte>func_187226_a(EntityAscendedFlyingLemur.class, DataSerializers.field_187191_a);
    /**
     * Straight-line distance moved over the last update, written by updatespeed only while the
     * lemur is not perched; zero here is one of the conditions for swapping movement helpers.
     */
    public double speed;
    private boolean isActualyFlying;
    private boolean previusRidingPos;//true = Right shoulder, false = Left shoulder
    private boolean partyLemur;
    /**
     * Set together with partyLemur by func_191987_a and cleared by the tick once the position no
     * longer qualifies.
     */
    private BlockPos jukeboxPosition;

    
    public EntityAscendedFlyingLemur(World worldIn) {
        super(worldIn);
        // Starts with EntityFlyHelper in field_70765_h; the tick may later replace it with
        // EntityMoveHelper and back again.
        this.func_70105_a(0.3F, 1.0F);
        this.field_70765_h = new EntityFlyHelper(this);
        this.field_70728_aV = 200;
    }
    
    @Override
    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
        // nextInt(2) yields 0 or 1, the same range getVariant allows, so a freshly spawned lemur
        // gets either variant with even odds.
        this.setVariant(this.field_70146_Z.nextInt(2));
        return super.func_180482_a(difficulty, livingdata);
    }
    
    @Override
    protected void func_184651_r()
    {
        // The sit task is stored in field_70911_d before it is registered, because the interaction
        // and damage handlers call func_75270_a on it directly.
        this.field_70911_d = new EntityAISit(this);
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        this.field_70714_bg.func_75776_a(3, new EntityAIWanderAvoidWater(this, 1.0D));
        // Ground and flying versions of the wander and follow-owner tasks are registered side by
        // side at equal priority, so whichever can run under the current movement helper is the
        // one that takes effect.
        this.field_70714_bg.func_75776_a(3, new EntityAIWanderAvoidWaterFlying(this, 1.25D));
        this.field_70714_bg.func_75776_a(2, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
        this.field_70714_bg.func_75776_a(2, new EntityAIFollowOwnerFlying(this, 1.0D, 5.0F, 1.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAIFollow(this, 1.0D, 3.0F, 7.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2D, true));
        this.field_70714_bg.func_75776_a(6, new EntityAIMate(this, 1.5D));
        // Target tasks: defend the owner, join the owner's fights, and strike back at attackers,
        // in that order.
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
    }
    
    @Override
    public EnumActionResult func_184199_a(EntityPlayer player, Vec3d vec, EnumHand hand)
    {
        // Perching needs the owner to be the player clicking, func_70093_af to be true on that
        // player and func_110167_bD to be false; in every other case the click goes straight to
        // the superclass.
        if (player.func_70093_af() && this.func_70902_q() != null && this.func_70902_q() == player && !this.func_110167_bD())
        {
        	// The capability is read without a null check, so every player reaching this branch
        	// must carry CapabilityPlayerShoulders.
        	IPlayerShoulders shoulders = player.getCapability(CapabilityPlayerShoulders.PLAYER_SHOULDERS, null);

        	// Sitting is cleared before any shoulder is chosen, so a lemur asked to perch no
        	// longer sits even if no shoulder turns out to be free.
        	this.func_70904_g(false);
        	
        	for ( Entity entity : shoulders.getRiders() )
        	{
        		System.out.println("Lemur :" + entity.func_70005_c_());
        	}
    		System.out.println("END OF LIST");

    		// With no riders, previusRidingPos alternates the default shoulder: false takes the
    		// right and flips it to true, so the next solo perch takes the left.
    		if( shoulders.getRiders().size() == 0  )//First lemur
    		{
    			//Logic to choose which shoulder goes by default
            	if( !previusRidingPos  )
            	{
        			this.setRightShoulder(true);
    				this.func_94061_f(true);
            		shoulders.setRightShoulder(true);
                	previusRidingPos = true;
                	System.out.println("Right"); //test
            	}
            	else
            	{
        			this.setLeftShoulder(true);
    				this.func_94061_f(true);
            		shoulders.setLeftShoulder(true);
                	previusRidingPos = false;
                	System.out.println("Left"); //test
            	}
            	shoulders.addRiders(this);
    		}
    		else if( shoulders.getRiders().size() < 2 && shoulders.getRiders().size() == 1 && !shoulders.getRiders().contains(this))//Second lemur
    		{
    			if (shoulders.getRiders().get(0) instanceof EntityAscendedFlyingLemur) {
    				EntityAscendedFlyingLemur lemur = (EntityAscendedFlyingLemur)shoulders.getRiders().get(0);
    				if (lemur.getRightShoulder()) {
    					this.setLeftShoulder(true);
        				this.func_94061_f(true);
        				shoulders.setLeftShoulder(true);
        				this.previusRidingPos = false;
        				System.out.println("***Left");
        				shoulders.addRiders(this);
    				}
    				else if (lemur.getLeftShoulder()){
    					this.setRightShoulder(true);
        				this.func_94061_f(true);
        				shoulders.setRightShoulder(true);
        				this.previusRidingPos = true;
        				System.out.println("***Right");
        				shoulders.addRiders(this);
    				}
    			}
    			else if (shoulders.getRiders().get(0) instanceof EntityFlyingLemur) {
    				EntityFlyingLemur lemur2 = (EntityFlyingLemur)shoulders.getRiders().get(0);
    				if (lemur2.getRightShoulder()) {
    					this.setLeftShoulder(true);
        				this.func_94061_f(true);
        				shoulders.setLeftShoulder(true);
        				this.previusRidingPos = false;
        				System.out.println("***Left");
        				shoulders.addRiders(this);
    				}
    				else if (lemur2.getLeftShoulder()){
    					this.setRightShoulder(true);
        				this.func_94061_f(true);
        				shoulders.setRightShoulder(true);
        				this.previusRidingPos = true;
        				System.out.println("***Right");
        				shoulders.addRiders(this);
    				}
    			}
    		}
    		// Success is returned only when a shoulder flag was really set; otherwise the click
    		// still reaches the superclass handler.
    		if (this.isLemurRiding())
    			return EnumActionResult.SUCCESS;//Consumes the click, so it does not also toggle sitting
        }
    	return super.func_184199_a(player, vec, hand);
    }
    
    /**
     * Reports whether either shoulder flag is set. It also undoes the size that the shoulder
     * setters apply: once both flags are clear and func_70631_g_ is false, field_70131_O returns
     * to 1 and field_70130_N to 0.4, but only when both values differ from those targets.
     */
    public boolean isLemurRiding()
    {
            if (!this.getLeftShoulder() && !this.getRightShoulder() && !this.func_70631_g_() && this.field_70131_O != 1F && this.field_70130_N != 0.4F)
            {
                    this.field_70131_O = 1;
                    this.field_70130_N = 0.4F;
            }

            return this.getLeftShoulder() || this.getRightShoulder();
    }
    
    @Override
    public void func_70636_d(){
    	    super.func_70636_d();
    	    // Speed is measured only off the shoulder; while perched it keeps its last value, so a
    	    // lemur that was still when it mounted keeps a speed of 0.
    	    updatespeed (!isLemurRiding());
    	    // Undoes the func_94061_f(true) applied when perching, once the lemur is no longer on
    	    // a shoulder.
    	    if(!this.isLemurRiding() && this.func_175446_cd()) {
    	    	this.func_94061_f(false);
    	    }
    	    
    	    // Every 100 ticks, when the lemur is idle by both the speed measured here and
    	    // func_70689_ay, the movement helper flips. A fly helper becomes a ground helper, and
    	    // the ground helper is swapped back to flying only when func_70090_H and func_70880_s
    	    // are both false.
    	    if(this.field_70173_aa % 100 == 0 && this.speed == 0 && this.func_70689_ay() == 0) {
	    	    if (this.func_70605_aq() instanceof EntityFlyHelper) {
	    	    	this.field_70765_h = new EntityMoveHelper(this);
	    	    }
	    	    else if (!this.func_70090_H() && !this.func_70880_s()) {
	    	    	this.field_70765_h = new EntityFlyHelper(this);
	    	    }
    	    }
    	    
    	    // The party state ends when no jukebox position is set, when func_177954_c from the
    	    // lemur's coordinates exceeds 12, or when the block there is no longer
    	    // Blocks.field_150421_aI.
    	    if (jukeboxPosition == null || jukeboxPosition.func_177954_c(field_70165_t, field_70163_u, field_70161_v) > 12 || field_70170_p.func_180495_p(jukeboxPosition).func_177230_c() != Blocks.field_150421_aI) {
	    	    partyLemur = false;
	    	    jukeboxPosition = null;
	    	}

    	    //MAKE THE LEMURS TO RIDE ON SHOULDER AND TO MOVE WHILE RIDDING WITH THE PLAYER
    		if (this.isLemurRiding() && this.func_70902_q() != null && this.func_70902_q().field_71093_bK == this.field_71093_bK){
    				this.func_70101_b(this.func_70902_q().field_70761_aq, 0);
    				this.func_70034_d(this.func_70902_q().field_70761_aq);
    				this.func_181013_g(this.func_70902_q().field_70761_aq);
    				if (this.func_70631_g_())
    				{
    					// Both branches use the same formula; the func_70631_g_ difference is
    					// already carried by func_70033_W.
    					this.func_70107_b(this.func_70902_q().field_70165_t, this.func_70902_q().field_70163_u + this.func_70902_q().func_70042_X() + this.func_70033_W() + 0.3F, this.func_70902_q().field_70161_v);
    				}
    				else
    				{
    					this.func_70107_b(this.func_70902_q().field_70165_t, this.func_70902_q().field_70163_u + this.func_70902_q().func_70042_X() + this.func_70033_W() + 0.3F, this.func_70902_q().field_70161_v);
    				}
    	    }
    }
    
    @SideOnly(Side.CLIENT)
    public void func_191987_a(BlockPos pos, boolean partying)
    {
        this.jukeboxPosition = pos;
        this.partyLemur = partying;
    }
    
    @SideOnly(Side.CLIENT)
    public boolean isPartying()
    {
        return this.partyLemur;
    }
    
    /**
     * Returns false while perched, so a lemur on a shoulder does not take part in whatever
     * func_70067_L gates; otherwise the superclass decides.
     */
    @Override
    public boolean func_70067_L()
    {
        if (this.isLemurRiding())
        {
            return false;
        }
        else
        {
            return super.func_70067_L();
        }
    }

    public boolean getLeftShoulder()
    {
        return (this.field_70180_af.<Byte>func_187225_a(LEFTSHOULDER).byteValue() & 1) != 0;
    }

    public boolean getRightShoulder()
    {
        return (this.field_70180_af.<Byte>func_187225_a(RIGHTSHOULDER).byteValue() & 1) != 0;
    }

    /**
     * Setting the flag also shrinks field_70131_O to 0 and field_70130_N to 0.1 and clears
     * sitting. Clearing it only drops bit 1 (b0 & -2, e.g. 3 becomes 2); the size is restored
     * later by isLemurRiding.
     */
    public void setLeftShoulder(boolean ride)
    {
        byte b0 = this.field_70180_af.<Byte>func_187225_a(LEFTSHOULDER).byteValue();

        if (ride)
        {
                this.field_70131_O = 0;
                this.field_70130_N = 0.1F;
                this.func_70904_g(false);
            this.field_70180_af.func_187227_b(LEFTSHOULDER, Byte.valueOf((byte)(b0 | 1)));
        }
        else
        {
            this.field_70180_af.func_187227_b(LEFTSHOULDER, Byte.valueOf((byte)(b0 & -2)));
        }
    }

    /**
     * Mirror of setLeftShoulder for the right-side flag, with the same size change and bit
     * handling.
     */
    public void setRightShoulder(boolean ride)
    {
        byte b0 = this.field_70180_af.<Byte>func_187225_a(RIGHTSHOULDER).byteValue();

        if (ride)
        {
                this.field_70131_O = 0;
                this.field_70130_N = 0.1F;
                this.func_70904_g(false);
            this.field_70180_af.func_187227_b(RIGHTSHOULDER, Byte.valueOf((byte)(b0 | 1)));
        }
        else
        {
            this.field_70180_af.func_187227_b(RIGHTSHOULDER, Byte.valueOf((byte)(b0 & -2)));
        }
    }
    
    /**
     * Always false, whatever the lemur's state.
     */
    protected boolean func_70692_ba()
    {
        return false;
    }

    /********************************************************
     * Flying Lemur
     ********************************************************/
	@Override
	protected void func_70088_a(){
		// Registers the two perch bytes and the variant with zero defaults after the superclass
		// entries, so all shoulder and variant getters start out false or 0.
		super.func_70088_a();
        this.field_70180_af.func_187214_a(RIGHTSHOULDER, Byte.valueOf((byte)0));
        this.field_70180_af.func_187214_a(LEFTSHOULDER, Byte.valueOf((byte)0));
		this.field_70180_af.func_187214_a(VARIANT, Integer.valueOf(0));
	}
    
    /**
     * Any moment off the ground, including a jump or a fall, counts as flying here.
     */
    public boolean isFlying()
    {
        return !this.field_70122_E;
    }

	/**
	 * Distance between current and previous position fields, e.g. deltas of 0.3, 0 and 0.4 give
	 * sqrt(0.09 + 0.16) = 0.5. When canUpdate is false the old value is left alone.
	 */
	public void updatespeed(boolean canUpdate){
		if(canUpdate)
		{
	        double motionX = (this.field_70165_t - this.field_70169_q);
	        double motionY = (this.field_70163_u - this.field_70167_r);
	        double motionZ = (this.field_70161_v - this.field_70166_s);
	        this.speed = Math.sqrt( motionX * motionX + motionY * motionY + motionZ * motionZ );
		}
    }
    
	/**
	 * Flying navigation is created with three flags (false, true, true); it pairs with the
	 * EntityFlyHelper installed in the constructor.
	 */
	protected PathNavigate func_175447_b(World worldIn)
    {
        PathNavigateFlying pathnavigate = new PathNavigateFlying(this, worldIn);
        pathnavigate.func_192879_a(false);
        pathnavigate.func_192877_c(true);
        pathnavigate.func_192878_b(true);
        return pathnavigate;
    }

    /**
     * Returns 0.1 while airborne or perched; on the ground, func_70906_o gives 0.65, otherwise
     * func_70631_g_ gives 0.55, and the rest get 0.85.
     */
    public float func_70047_e()
    {
        if (!this.isFlying() && !this.isLemurRiding() )
        {
                if (this.func_70906_o())
                {
                    return 0.65F;
                }
                else
                {
                    if (this.func_70631_g_())
                    {
                        return 0.55F;
                    }
                    else
                    {
                        return 0.85F;
                    }
                }
        }
        else
        {
            return 0.1F;
        }
    }

    /**
     * Extra height used when perched, chosen by the owner's func_70093_af and the lemur's
     * func_70631_g_: 0.15 or 0.5 in the first case, 0.3 or 0.45 otherwise. The float literals
     * widen to slightly inexact doubles.
     */
    public double func_70033_W()
    {
        if (this.func_70902_q() != null && this.func_70902_q().func_70093_af())
        {
            if (this.func_70631_g_())
            {
                return 0.15F;
            }
            else
            {
                return 0.5D;
            }
        }
        else
        {
            if (this.func_70631_g_())
            {
                return 0.3F;
            }
            else
            {
                return 0.45F;
            }
        }
    }

    // no fall damage
    public void func_180430_e(float distance, float damageMultiplier)
    {
    }

    // no fall state tracking
    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos)
    {
    }
    
   @Override
   public boolean func_70601_bi()
   {
   	// Samples the block under the floor of the x, bounding-box bottom and z coordinates.
   	int i = MathHelper.func_76128_c(this.field_70165_t);
   	int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b);
   	int k = MathHelper.func_76128_c(this.field_70161_v);
   	BlockPos blockpos = new BlockPos(i, j, k);
       Block block = this.field_70170_p.func_180495_p(blockpos.func_177977_b()).func_177230_c();
       // Because && binds tighter than ||, leaves, Blocks.field_150349_c or a log below allow
       // spawning on their own. Only the Blocks.field_150350_a case also needs func_175699_k above
       // 8 and the superclass check.
       return (block instanceof BlockLeaves || block == Blocks.field_150349_c || block instanceof BlockLog) || block == Blocks.field_150350_a && this.field_70170_p.func_175699_k(blockpos) > 8 && super.func_70601_bi();
   }
   
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // field_193334_e must be registered before its base can be set. field_111264_e is
        // registered and set to 2, which func_70652_k reads as its hit amount.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.33D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }
    
    @Override
    public void func_70624_b(@Nullable EntityLivingBase entitylivingbaseIn)
    {
        // A null target always clears anger. A real target makes the lemur angry only while
        // func_70909_n is false, so tamed lemurs keep their current anger flag.
        super.func_70624_b(entitylivingbaseIn);

        if (entitylivingbaseIn == null)
        {
            this.setAngry(false);
        }
        else if (!this.func_70909_n())
        {
            this.setAngry(true);
        }
    }

    @Override
    public int func_70646_bf()
    {
        // Returns 20 while func_70906_o is true, otherwise the superclass value.
        return this.func_70906_o() ? 20 : super.func_70646_bf();
    }
    
   @Override
   public boolean func_70097_a(DamageSource source, float amount)
   {
       if (this.func_180431_b(source))
       {
           return false;
       }
       else
       {
           Entity entity = source.func_76346_g();

           // Sitting is cancelled on any hit that gets past func_180431_b, even one that is then
           // refused below.
           if (this.field_70911_d != null)
           {
               this.field_70911_d.func_75270_a(false);
           }

           // Only two kinds of hit reach the superclass: those from a player whose func_184812_l_
           // is true, and DamageSource.field_76380_i. Everything else, including a player without
           // that flag or a mob, returns false and does nothing more.
           if (entity instanceof EntityPlayer)
           {
               if (!((EntityPlayer)entity).func_184812_l_())
               {
                   return false;
               }
           }
           else
           {
               if (source != DamageSource.field_76380_i)
               {
                   return false;
               }
           }

           return super.func_70097_a(source, amount);
       }
   }

   public boolean func_70652_k(Entity entityIn)
   {
       // The attribute value is truncated to an int, e.g. the base of 2.0 becomes 2. func_174815_a
       // runs only when the target reports the hit took effect.
       boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());

       if (flag)
       {
           this.func_174815_a(this, entityIn);
       }

       return flag;
   }

   @Override
   public void func_70903_f(boolean tamed)
   {
       super.func_70903_f(tamed);
   }

   @Override
   public boolean func_184645_a(EntityPlayer player, EnumHand hand)
   {
       ItemStack stack = player.func_184586_b(hand);

       // Tamed branch: a tame item used while func_110143_aJ is below 30 calls func_70691_i(10)
       // and ends the interaction. The item is used up unless field_75098_d is set.
       if (this.func_70909_n())
       {
           if (!stack.func_190926_b())
           {
               if (TAME_ITEMS.contains(stack.func_77973_b()) && this.func_110143_aJ() < 30.0F)
               {
                   if (!player.field_71075_bZ.field_75098_d)
                   {
                       stack.func_190918_g(1);
                   }

                   this.func_70691_i(10.0F);
                   return true;
               }
           }

           // Sitting is toggled only for the owner, only where field_72995_K is false, and not for
           // the item func_70877_b accepts. Jumping, the path and the target are cleared too, so a
           // newly seated lemur stops moving. The call then still falls through to the superclass.
           if (this.func_152114_e(player) && !this.field_70170_p.field_72995_K && !this.func_70877_b(stack))
           {
               this.field_70911_d.func_75270_a(!this.func_70906_o());
               this.field_70703_bu = false;
               this.field_70699_by.func_75499_g();
               this.func_70624_b(null);
           }
       }
       else if (TAME_ITEMS.contains(stack.func_77973_b()) && !this.isAngry())
       {
           if (!player.field_71075_bZ.field_75098_d)
           {
               stack.func_190918_g(1);
           }

           if (!this.field_70170_p.field_72995_K)
           {
               // One roll in three (nextInt(3) == 0) succeeds, and only if
               // ForgeEventFactory.onAnimalTame returns false. On success the owner is set, the
               // path and target cleared, sitting enabled and func_70606_j(30) applied before
               // status byte 7. A failed try sends byte 6.
               if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player))
               {
                   this.func_193101_c(player);
                   this.field_70699_by.func_75499_g();
                   this.func_70624_b(null);
                   this.field_70911_d.func_75270_a(true);
                   this.func_70606_j(30.0F);
                   this.func_70908_e(true);
                   this.field_70170_p.func_72960_a(this, (byte)7);
               }
               else
               {
                   this.func_70908_e(false);
                   this.field_70170_p.func_72960_a(this, (byte)6);
               }
           }

           return true;
       }

       return super.func_184645_a(player, hand);
   }

   @Override
   public boolean func_184652_a(EntityPlayer player)
   {
       // Angry lemurs always refuse; otherwise the superclass rule applies.
       return !this.isAngry() && super.func_184652_a(player);
   }

   public int func_70641_bl()
   {
       // Returns the fixed value 8.
       return 8;
   }

   /**
    * (abstract) Protected helper method to write subclass entity data to NBT.
    */
   @Override
   public void func_70014_b(NBTTagCompound compound)
   {
       super.func_70014_b(compound);
       // Anger sits inside the shared status byte, so it is written under its own key and read
       // back through setAngry.
       compound.func_74757_a("Angry", this.isAngry());
   }

   /**
    * (abstract) Protected helper method to read subclass entity data from NBT.
    */
   @Override
   public void func_70037_a(NBTTagCompound compound)
   {
       super.func_70037_a(compound);
       this.setAngry(compound.func_74767_n("Angry"));
   }

   public boolean isAngry()
   {
       // Anger is bit 2 (value 2) of the inherited field_184755_bv byte, next to the superclass's
       // own bits in that byte.
       return (this.field_70180_af.func_187225_a(field_184755_bv).byteValue() & 2) != 0;
   }

   public void setAngry(boolean angry)
   {
       byte b0 = this.field_70180_af.func_187225_a(field_184755_bv).byteValue();

       if (angry)
       {
           // b0 | 2 sets the anger bit and b0 & -3 clears only it, e.g. 3 becomes 1, so the other
           // status bits survive.
           this.field_70180_af.func_187227_b(field_184755_bv, Byte.valueOf((byte)(b0 | 2)));
       }
       else
       {
           this.field_70180_af.func_187227_b(field_184755_bv, Byte.valueOf((byte)(b0 & -3)));
       }
   }

   public void setVariant(int variantIn)
   {
       this.field_70180_af.func_187227_b(VARIANT, Integer.valueOf(variantIn));
   }

   public int getVariant()
   {
       return MathHelper.func_76125_a(this.field_70180_af.func_187225_a(VARIANT).intValue(), 0, 1);
   }

   public boolean func_70877_b(ItemStack stack)
   {
       return stack.func_77973_b() == Items.field_151153_ao;
   }
   
   /**
    * The child copies the parent's owner UUID and is marked tamed only when that UUID is non-null;
    * otherwise it starts untamed.
    */
   public EntityAgeable func_90011_a(EntityAgeable ageable)
   {
       EntityAscendedFlyingLemur entitylemur = new EntityAscendedFlyingLemur(this.field_70170_p);
       UUID uuid = this.func_184753_b();

       if (uuid != null)
       {
           entitylemur.func_184754_b(uuid);
           entitylemur.func_70903_f(true);
       }

       return entitylemur;
   }
   
   public boolean func_70878_b(EntityAnimal otherAnimal)
   {
       // Breeding needs a different EntityAscendedFlyingLemur where both sides are tamed, the
       // partner's func_70906_o is false, and func_70880_s is true on both.
       if (otherAnimal == this)
       {
           return false;
       }
       else if (!this.func_70909_n())
       {
           return false;
       }
       else if (!(otherAnimal instanceof EntityAscendedFlyingLemur))
       {
           return false;
       }
       else
       {
           EntityAscendedFlyingLemur entitylemur = (EntityAscendedFlyingLemur)otherAnimal;
           return !entitylemur.func_70909_n() ? false : !entitylemur.func_70906_o() && this.func_70880_s() && entitylemur.func_70880_s();
       }
   }
   
   /********************************************************
    * Flying Lemur
    ********************************************************/
   
    protected SoundEvent func_184639_G()
    {
        return SoundsHandler.ENTITY_FLYINGLEMUR_AMBIENT;
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundsHandler.ENTITY_FLYINGLEMUR_HURT;
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected SoundEvent func_184615_bR()
    {
        return SoundsHandler.ENTITY_FLYINGLEMUR_DEATH;
    }

    /**
     * Fixed 1.75 for every sound call that reads func_70599_aP.
     */
    protected float func_70599_aP()
    {
        return 1.75F;
    }
    
    /**
     * Spawns four EXPLOSION_NORMAL particles with small Gaussian velocities (0.02 times a standard
     * normal). x and z fall within plus or minus field_70130_N of the centre, e.g. within 0.1
     * while perched. y runs from 0.5 to 0.5 plus field_70131_O above the base.
     */
    public void playRideEffect(boolean play)
    {
        for (int i = 0; i < 4; ++i)
        {
            double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
            this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, this.field_70163_u + 0.5D + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, d0, d1, d2);
        }
    }

}
